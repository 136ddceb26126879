#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to <target>/aar-files into <target>/aar/<group.artifact-version>/,
# then runs Debian's aapt on the app's resources and every AAR's res/.
# Writes R.java (constant ids) for the app, the in-tree modules and each library package
# that has resources, the resource APK that Robolectric loads, and its test_config.properties.
#   usage: aapt.sh <framework-res.apk> <target folder>
set -euo pipefail
framework=$1 target=$2 aars=$2/aar
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar" classes.jar res AndroidManifest.xml libs 2>/dev/null || true)
  touch "$dir"
done
base=$(cd "$(dirname "$0")/.." && pwd)
packages=com.tencent.liteav.demo.play:com.baidu.ar.pro
overlays=()
for res in $(find "$aars" -type d -name res -prune | sort); do
  [ -n "$(ls -A "$res")" ] || continue
  overlays+=(-S "$res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -n 1)
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${overlays[@]}" -A "$base/src/main/assets" \
  -I "$framework" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.cyrotec.ftthemepark
EOF
