#!/usr/bin/env bash
# Run by exec-maven-plugin in 'initialize', after dependency:copy-dependencies put the .aar
# files in target/aar/main (compile/runtime scope) and target/aar/test (test-only scope).
#  1. unzip each AAR; its classes.jar (+ libs/*.jar) are expanded into target/classes
#     (main) or target/test-classes (test-only), so javac/kotlinc/kapt/surefire see them
#     (Maven puts no .aar on a class path; the output dirs always are);
#  2. aapt (Debian, API 29 framework-res + a generated supplement of newer public ids) links
#     src/main/res + every AAR's res/ (made aapt1-compatible) into target/resources.ap_,
#     writes the app's R.java and R.txt; each library package gets an R.java of the symbols
#     in its AAR's R.txt with the app's ids;
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
ANDROID_ALL_JAR=${1:?usage: android-res.sh ANDROID_ALL_JAR}
APP_MANIFEST=src/main/AndroidManifest.xml
stamp=$T/aar/.done

# Every build starts target/classes and target/test-classes afresh from the unpacked AAR
# classes: kapt (Hilt) must not see the previous build's own classes there (stale
# DaggerApp_HiltComponents_* -> 'cannot find symbol' on the 2nd build). cp of ~70 MB: 0.2 s.
reset_class_dirs() {
  rm -rf $T/classes $T/test-classes
  cp -r $T/aar/classes-main $T/classes
  cp -r $T/aar/classes-test $T/test-classes
  mkdir -p $T/test-classes/com/android/tools
  cp $T/aar/test_config.properties $T/test-classes/com/android/tools/
}
if [[ -f $stamp && -z $(find src/main/res $APP_MANIFEST tools $T/aar/main $T/aar/test -newer $stamp -print -quit 2>/dev/null) ]]; then
  reset_class_dirs
  echo "android-res: resources up to date, class dirs reset"; exit 0
fi
SECONDS=0
rm -rf $T/aar/x $T/aar/classes-main $T/aar/classes-test $T/generated-sources/r $T/aar/assets
mkdir -p $T/aar/x $T/aar/classes-main $T/aar/classes-test $T/generated-sources/r $T/aar/assets

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $APP_MANIFEST | head -1)
MERGED=$T/aar/AndroidManifest.xml
resdirs=(); rtxts=(); manifests=()
for scope in main test; do
  dest=$T/aar/classes-$scope
  for aar in $T/aar/$scope/*.aar; do
    [[ -e $aar ]] || continue
    name=$(basename "$aar" .aar); x=$T/aar/x/$name
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$x" 2>/dev/null || true
    [[ -d $x/assets ]] && cp -r "$x/assets/." $T/aar/assets/
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [[ -f $j ]] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$dest" 2>/dev/null
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    if [[ -d $x/res && -n $(ls -A "$x/res") ]]; then resdirs+=("$x/res"); fi
    [[ -f $x/R.txt && -s $x/R.txt && $pkg != "$app_pkg" ]] && rtxts+=("$pkg=$x/R.txt")
    [[ -f $x/AndroidManifest.xml ]] && manifests+=("$x/AndroidManifest.xml")
  done
done
# The merged assets: every AAR's assets/ (e.g. libphonenumber's metadata), then the app's own over them;
# aapt packs them into the apk, where Robolectric reads them.
cp -r src/main/assets/. $T/aar/assets/ 2>/dev/null || true
echo "android-res: unpacked $(ls $T/aar/x | wc -l) AARs ($(( ${#resdirs[@]} )) with res/) after ${SECONDS}s"

python3 tools/merge-manifest.py $APP_MANIFEST $MERGED "${manifests[@]}"

# aapt1 compatibility rewrite of app + library res (tools/aapt1-compat.py)
pairs=(app=src/main/res); i=0
for r in "${resdirs[@]}"; do pairs+=("$(printf 'lib%03d' $i)=$r"); i=$((i+1)); done
rm -rf $T/res; mkdir -p $T/res
mapfile -t navs < <(python3 tools/aapt1-compat.py $T/res "${pairs[@]}")
supp=$T/framework-supplement.apk
[[ -f $supp ]] || bash tools/framework-supplement.sh "$ANDROID_ALL_JAR" "$FRAMEWORK" $supp

args=(package -f -m --auto-add-overlay -M $MERGED -I "$FRAMEWORK" -I $supp
      -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T/aar
      --min-sdk-version 21 --target-sdk-version 35 -A $T/aar/assets -S $T/res/app)
for ((j=0; j<i; j++)); do args+=(-S $T/res/$(printf 'lib%03d' $j)); done
# (aapt prints thousands of 'ResourceType W' lines about the supplement's type sizes: noise)
aapt "${args[@]}" 2>&1 | { grep -v -e '^ResourceType W' -e '^warning: Package not found for resource' || true; }
(( PIPESTATUS[0] == 0 )) || { echo "android-res: aapt failed" >&2; exit 1; }
# R.navigation.<graph> = R.xml.<graph>, for code written against AGP's R
if (( ${#navs[@]} )); then
  rj=$T/generated-sources/r/${app_pkg//.//}/R.java
  cls="    public static final class navigation {"
  for n in "${navs[@]}"; do cls+=" public static final int $n = xml.$n;"; done
  cls+=" }"
  # insert before the final closing brace of R
  sed -i '$d' "$rj"; printf '%s\n}\n' "$cls" >> "$rj"
fi
python3 tools/lib-r.py $T/aar/R.txt $T/generated-sources/r "${rtxts[@]}"
echo "android-res: aapt done, $(find $T/generated-sources/r -name R.java | wc -l) R.java files, ${SECONDS}s"

cat > $T/aar/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MERGED
android_merged_assets=$PWD/$T/aar/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$app_pkg
PROPS
reset_class_dirs
touch $stamp
