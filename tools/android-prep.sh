#!/usr/bin/env bash
# Run by Maven in generate-sources, after dependency:copy-dependencies put the AARs in target/aar and target/aar-test.
#  - unzips every AAR; AARs still built on the old support library (android/support/*) are jetified first
#  - puts each AAR's classes.jar (+ libs/*.jar) classes into target/classes (test-only AARs: target/test-classes)
#  - runs aapt on src/main/res + every AAR's res/ -> R.java for the app, for each AAR package and for $2,
#    plus the resource APK target/resources.ap_ that Robolectric loads
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# usage: tools/android-prep.sh <app package> [extra R packages, colon-separated]
set -euo pipefail
APP_PKG=$1; EXTRA_PKGS=${2:-}
B=$PWD; T=$B/target; TOOLS=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x/main" "$T/aar-x/test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
shopt -s nullglob

# 1. unzip; collect AARs whose classes still use android.support and jetify them in one JVM run
JET=()
for s in main test; do
  src=$T/aar; [ $s = test ] && src=$T/aar-test
  for a in "$src"/*.aar; do
    d="$T/aar-x/$s/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # needs jetifier: references android/support/ and nothing in androidx/ (androidx.core itself ships android.support.v4 AIDL classes)
    if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -aoE 'androidx/|android/support/' | sort -u | paste -sd' ')" = "android/support/" ]; then
      JET+=("$a" "$d.jetified.aar")
    fi
  done
done
# ARouter's annotation processor (the pom copies it to target/apt-in) looks up android.support's Fragment: jetified into target/apt
for j in "$T"/apt-in/*.jar; do JET+=("$j" "$T/apt/$(basename "$j")"); done
if [ ${#JET[@]} -gt 0 ]; then
  CPF=$T/jetifier.classpath
  [ -s "$CPF" ] || mvn -q -B -f "$TOOLS/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$CPF"
  echo "jetifying: ${JET[*]}"
  java -cp "$(cat "$CPF")" "$TOOLS/jetifier/Jetify.java" "${JET[@]}"
  for ((i = 1; i < ${#JET[@]}; i += 2)); do [[ ${JET[i]} == *.jetified.aar ]] || continue; d=${JET[i]%.jetified.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "${JET[i]}" -d "$d"; done
fi

# 2. classes -> class dirs; res dirs + manifest packages for aapt
RES=(); PKGS=()
for s in main test; do
  out=$T/classes; [ $s = test ] && out=$T/test-classes
  for d in "$T/aar-x/$s"/*/; do
    d=${d%/}
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; }   # 11 = nothing excluded
    done
    [ $s = main ] && [ -d "$d/res" ] || continue
    # aapt (v1) fix-ups for AAR resources written for aapt2:
    #  <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> <attr name="android:x"/>;
    #  android:lStar (API 31, unknown to API-29 framework-res) -> local attr "android_lStar": same R.styleable field name
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    find "$d/res" -path '*/color*' -name '*.xml' -exec sed -i -E 's#[[:space:]]android:lStar="[^"]*"##g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
[ -n "$EXTRA_PKGS" ] && PKGS+=(${EXTRA_PKGS//:/ })
# a package whose R.java is already in src/main/java (decompiled sources) is not generated again: duplicate class
ALL_PKGS=$(for p in $(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u); do
  [ -f "$B/src/main/java/${p//.//}/R.java" ] && echo "skip R for $p: src/main/java has one" >&2 || echo "$p"; done | paste -sd:)

# 3. aapt: R.java for every package + resource APK (first -S wins on duplicates)
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  --extra-packages "$ALL_PKGS" \
  -F "$T/resources.ap_"

# 4. Robolectric's build-system API (read by org.robolectric.internal.DefaultManifestFactory)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS

# the copies are consumed: dropping them keeps AARs of versions no longer resolved from lingering in the next build
rm -rf "$T/aar" "$T/aar-test"
