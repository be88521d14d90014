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
classes=$(cd $T/classes && grep -rl --include='*.class' 'com/alibaba/android/arouter/facade/annotation/Route' \
  $(cd ../../src/main/java && ls -d */*/ | sed 's|/$||') 2>/dev/null | grep -v '\$' | sed 's/\.class$//; s|/|.|g' || true)
[ -n "$classes" ] || exit 0
CP="$T/classes:$ANDROID_ALL:$CLASSPATH_ELEMENTS"
# The processor knows Fragment routes as android.support.v4.app.Fragment: jetify that name to
# androidx.fragment.app.Fragment, as an Android build's Jetifier does.
python3 - "$T/route-processor" <<'PY'
import glob, sys, zipfile
for jar in glob.glob(sys.argv[1] + '/arouter-compiler-*.jar'):
    old, new = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'
    entries = {i: zipfile.ZipFile(jar).read(i) for i in zipfile.ZipFile(jar).namelist()}
    with zipfile.ZipFile(jar, 'w') as out:
        for name, data in entries.items():
            out.writestr(name, data.replace(b'\x01' + len(old).to_bytes(2, 'big') + old, b'\x01' + len(new).to_bytes(2, 'big') + new))
PY
javac -nowarn -proc:only -processorpath "$(ls $T/route-processor/*.jar | tr '\n' ':')" \
  -AAROUTER_MODULE_NAME=app -cp "$CP" -s "$OUT" $classes 2>&1 | grep -v '^Note:\|warning' || true
find "$OUT" -name '*.java' | grep -q . || { echo "ARouter processor wrote no routes"; exit 1; }
javac -nowarn -proc:none -cp "$CP" -d $T/classes $(find "$OUT" -name '*.java')
