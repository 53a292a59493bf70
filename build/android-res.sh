#!/usr/bin/env bash
# Unpacked AARs (target/aars/*) -> classes into target/classes, R.java for app + libraries,
# resource APK and Robolectric's test_config.properties.
# usage: android-res.sh <target dir> <manifest> <app res dir> <app package> [aapt] [framework-res.apk]
set -euo pipefail
T=$1; MANIFEST=$2; APPRES=$3; APPPKG=$4
AAPT=${5:-/usr/bin/aapt}; FRAMEWORK=${6:-/usr/share/android-framework-res/framework-res.apk}
AARS=$T/aars; GEN=$T/generated-sources/aapt; OUT=$T/android
mkdir -p "$T/classes" "$GEN" "$OUT" "$T/aar-res" "$T/generated-test-resources/android/com/android/tools"

# 0. unpack each AAR once into target/aars/<file name without .aar>/
for f in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  [ -f "$d/AndroidManifest.xml" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done
# 1. library classes (classes.jar and libs/*.jar of every AAR) into target/classes, once per AAR
res_args=(); lib_res=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ ! -f "$d/.classes-unpacked" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$T/classes" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*')
    done
    touch "$d/.classes-unpacked"
  fi
  # 2. library res dirs
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && lib_res+=("$d/res")
done
# 2b. rewrite library res for aapt1 (once; mvn clean after changing dependency versions)
if [ ! -f "$T/aar-res/.done" ]; then
  python3 "$(dirname "$0")/aar-res-compat.py" "$FRAMEWORK" "$T/aar-res" "${lib_res[@]}" > "$T/aar-res/dirs.txt.tmp" 2>&1 || { cat "$T/aar-res/dirs.txt.tmp"; exit 1; }
  mv "$T/aar-res/dirs.txt.tmp" "$T/aar-res/dirs.txt"; touch "$T/aar-res/.done"
fi
while read -r r; do res_args+=(-S "$r"); done < "$T/aar-res/dirs.txt"

# 3. aapt: app R.java + R.txt + resource APK (resources.arsc, compiled XML, manifest); skipped when
#    nothing under the manifest, app res or AARs changed. Then slim R.java per library from its R.txt.
stamp=$OUT/.aapt-stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$MANIFEST" "$APPRES" "$T/aar-res/.done" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$GEN"; mkdir -p "$GEN"
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$MANIFEST" -S "$APPRES" "${res_args[@]}" \
    -I "$FRAMEWORK" -J "$GEN" \
    -F "$OUT/resources.ap_" --output-text-symbols "$OUT"
  python3 "$(dirname "$0")/gen-lib-r.py" "$OUT/R.txt" "$GEN" "$AARS"/*/
  # packages of the app's own code that import R under another name: the same ids
  for pkg in ${EXTRA_R_PACKAGES:-}; do
    mkdir -p "$GEN/${pkg//.//}"
    sed "s/^package $APPPKG;/package $pkg;/" "$GEN/${APPPKG//.//}/R.java" > "$GEN/${pkg//.//}/R.java"
  done
  touch "$stamp"
fi

# 4. Robolectric binary-resources config (read from the test class path)
cat > "$T/generated-test-resources/android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(cd "$(dirname "$MANIFEST")" && pwd)/$(basename "$MANIFEST")
android_resource_apk=$(cd "$OUT" && pwd)/resources.ap_
android_custom_package=$APPPKG
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) library res dirs, $(find "$GEN" -name R.java | wc -l) R classes"
