#!/usr/bin/env bash
# Build step run by maven-antrun (process-classes): ARouter finds its routes by scanning the APK's
# dex files, which do not exist here. Its annotation processor is run over the compiled classes
# that carry @Route (Java and Kotlin alike), and the route tables it writes are compiled beside
# them; ModuleInitializer registers them at start.
set -euo pipefail
ANDROID_ALL="$1"
CLASSPATH_ELEMENTS=$(echo "$2" | tr -d '[] ' | tr ',' ':')
cd "$(dirname "$0")/.."
T=target
OUT=$T/generated-sources/arouter
rm -rf "$OUT"; mkdir -p "$OUT"
# arouter-api's navigation() checks instances against android.support.v4.app.Fragment; as jetifier
# does, its class names androidx.fragment.app.Fragment instead (constant pool rewritten).
python3 - $T/classes/com/alibaba/android/arouter/launcher/_ARouter.class <<'PY'
import struct, sys
path = sys.argv[1]
data = open(path, "rb").read()
count = struct.unpack(">H", data[8:10])[0]
out, i, n = bytearray(data[:10]), 10, 1
sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
while n < count:
    tag = data[i]
    if tag == 1:
        length = struct.unpack(">H", data[i + 1:i + 3])[0]
        text = data[i + 3:i + 3 + length].replace(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment")
        out += bytes([1]) + struct.pack(">H", len(text)) + text
        i += 3 + length
    else:
        out += data[i:i + 1 + sizes[tag]]
        i += 1 + sizes[tag]
    n += 2 if tag in (5, 6) else 1
open(path, "wb").write(bytes(out + data[i:]))
PY
classes=$(cd $T/classes && grep -rl --include='*.class' 'com/alibaba/android/arouter/facade/annotation/Route' \
  $(cd ../../src/main/java && ls -d */*/ | sed 's|/$||') 2>/dev/null | grep -v '\$' | sed 's/\.class$//; s|/|.|g' || true)
[ -n "$classes" ] || exit 0
# Maven leaves ${project.compileClasspathElements} unexpanded here: the compiled classes (AAR
# classes included) and the annotation jar are named directly.
CP="$ANDROID_ALL:$T/classes:$(ls $T/route-processor/arouter-annotation-*.jar):$CLASSPATH_ELEMENTS"
# The processor (1.5.2) looks Fragment routes up as android.support.v4.app.Fragment; as jetifier
# does for AndroidX apps, a copy of it names androidx.fragment.app.Fragment instead.
python3 - $T/route-processor/arouter-compiler-*.jar $T/arouter-compiler-androidx.jar <<'PY'
import struct, sys, zipfile
old, new = b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"
with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w") as dst:
    for entry in src.infolist():
        data = src.read(entry)
        dst.writestr(entry, data.replace(struct.pack(">H", len(old)) + old, struct.pack(">H", len(new)) + new))
PY
javac -nowarn -proc:only -processorpath "$(ls $T/route-processor/*.jar | grep -v arouter-compiler | tr '\n' ':')$T/arouter-compiler-androidx.jar" \
  -AAROUTER_MODULE_NAME=app -cp "$CP" -s "$OUT" $classes 2>&1 | grep -v '^Note:\|warning' || true
find "$OUT" -name '*.java' | grep -q . || { echo "ARouter processor wrote no routes"; exit 1; }
javac -nowarn -proc:none -cp "$CP" -d $T/classes $(find "$OUT" -name '*.java')
