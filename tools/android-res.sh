#!/usr/bin/env bash
# generate-sources step (exec-maven-plugin): android-res.sh <basedir> <build dir>
set -euo pipefail
BASE=$1 OUT=$2 TOOLS=$(dirname "$0")
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=ru.cymero.kfc_delivery   # package= of the manifest
EXTRA_APP_PKGS=com.cymero:com.cymero.model:com.cymero.logging   # more app packages whose code uses <pkg>.R
MANIFEST=$BASE/src/main/AndroidManifest.xml RES_APK=$OUT/resources.ap_ R_DIR=$OUT/generated-sources/r
CFG_DIR=$OUT/generated-test-resources/aapt/com/android/tools
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "apt-get install aapt android-framework-res" >&2; exit 1; }

# 1. unzip AARs; patch their res + a copy of the app's res for aapt v1; merge classes.jar + libs/*.jar
for a in "$OUT"/aar/*/*.aar; do [ -f "$a" ] || continue; rm -rf "${a%.aar}"; unzip -q -o "$a" -d "${a%.aar}"; done
rm -rf "$OUT/aapt" && mkdir -p "$OUT/aapt/symbols" "$OUT/aapt/m" && cp -r "$BASE/src/main/res" "$OUT/aapt/app-res"
cp "$MANIFEST" "$OUT/aapt/m/"   # aapt reads a patched copy, Robolectric the original
perl "$TOOLS/fix-aar-res.pl" "$FW" "$OUT/aapt/m" "$OUT/aapt/app-res" "$OUT"/aar/main/*/res
for scope in main:classes test:test-classes; do
  mkdir -p "$OUT/${scope#*:}"
  for j in "$OUT/aar/${scope%%:*}"/*/classes.jar "$OUT/aar/${scope%%:*}"/*/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$OUT/${scope#*:}"      # keeps META-INF/*.kotlin_module
  done
done

# 2. aapt v1: app res first (leftmost -S wins), AAR res as overlays; full R for the app packages
RES_ARGS=(-S "$OUT/aapt/app-res")
for d in "$OUT"/aar/main/*/res; do [ -d "$d" ] && RES_ARGS+=(-S "$d"); done
[ -d "$BASE/src/main/assets" ] && RES_ARGS+=(-A "$BASE/src/main/assets")
rm -rf "$R_DIR" "$RES_APK" && mkdir -p "$R_DIR" "$CFG_DIR"
aapt package -f -m --auto-add-overlay -M "$OUT/aapt/m/AndroidManifest.xml" -I "$FW" "${RES_ARGS[@]}" -F "$RES_APK" \
  -J "$R_DIR" --extra-packages "$EXTRA_APP_PKGS" --output-text-symbols "$OUT/aapt/symbols"

# 3. slim R.java per library package: its own R.txt symbols with the app's final IDs
perl "$TOOLS/lib-r.pl" "$OUT/aapt/symbols/R.txt" "$R_DIR" "$OUT"/aar/main/*/

# 4. Robolectric build-system config (binary resources); 4.18 reads just these keys
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$RES_APK" "$APP_PKG" > "$CFG_DIR/test_config.properties"
echo "android-res.sh: $(find "$R_DIR" -name R.java | wc -l) R classes -> $RES_APK"
