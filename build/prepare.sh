#!/usr/bin/env bash
# Build step run by maven-antrun (generate-sources): unpacks the AARs onto the class path,
# links src/main/res with the AARs' resources through Debian's aapt into R classes and
# target/resources.ap_, and writes the properties that Robolectric reads.
set -euo pipefail
ANDROID_ALL="$1"
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

unpack() { # $1 aar folder, $2 classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$T/aars/$name
    if [ ! -d "$out" ]; then
      mkdir -p "$out"; unzip -qo "$aar" -d "$out"
      find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} + 2>/dev/null || true
      find "$out/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} + 2>/dev/null || true
    fi
    mkdir -p "$2"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; fi
      # kotlinc finds top-level functions (viewModelScope, ...) through the .kotlin_module files.
      if [ -e "$jar" ]; then unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
}
unpack $T/aar-files $T/classes
unpack $T/test-aar-files $T/test-classes

# Framework attributes that Debian's framework-res (API 29) lacks, in a small stub package.
STUB=$T/fake-android
res_dirs=(src/main/res)
for d in $T/aars/*/res; do [ -d "$d" ] && res_dirs+=("$d"); done
if [ ! -f $STUB/android-stub.apk ]; then
  mkdir -p $STUB/res/values
  aapt dump resources $FRAMEWORK 2>/dev/null | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' | sort -u > $STUB/known.txt
  grep -rhoE 'android:attr/[A-Za-z_]+|android:[A-Za-z_]+=|"android:[A-Za-z_]+"|name="android:[A-Za-z_]+"' "${res_dirs[@]}" 2>/dev/null \
    | sed -E 's/.*android:(attr\/)?([A-Za-z_]+).*/\2/' | sort -u > $STUB/used.txt
  awk '$1=="attr"{print $2}' $STUB/known.txt | sort -u > $STUB/known-attr.txt
  comm -23 $STUB/used.txt $STUB/known-attr.txt > $STUB/missing.txt
  {
    echo '<resources>'
    while read -r a; do
      id=$(javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | sed -n "s/.* int $a = \([0-9-]*\);/\1/p")
      [ -n "$id" ] || continue
      echo "<attr name=\"$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
      printf '<public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$id"
    done < $STUB/missing.txt
    echo '</resources>'
  } > $STUB/res/values/attrs.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $STUB/AndroidManifest.xml
  aapt package -f -x -M $STUB/AndroidManifest.xml -S $STUB/res -I $FRAMEWORK -F $STUB/android-stub.apk 2>&1 | grep -v 'ResourceType' || true
fi

# R for the app package, every AAR package and every module package whose code reads R.
pkgs=""
for m in $T/aars/*/AndroidManifest.xml; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && [ -d "$(dirname "$m")/res" ] && pkgs="$pkgs:$p"
done
pkgs="$pkgs:$(tr '\n' ':' < build/r-packages.txt)"
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
s_args=(); for d in "${res_dirs[@]}"; do s_args+=(-S "$d"); done
[ -d src/main/assets ] && s_args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -I $STUB/android-stub.apk \
  "${s_args[@]}" -J $T/generated-sources/r --extra-packages "${pkgs#:}" -F $T/resources.ap_ 2>&1 \
  | grep -v -E 'ResourceType|^\s*$|Note: ' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed"; exit 1; }

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
