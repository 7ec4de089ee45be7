#!/usr/bin/env bash
# Makes R (for the app, every library package and the stand-ins whose R the app reads) and the resource
# package with Debian's aapt, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
target=$1 main=$2 libres=$3 stubres=$4
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=(-S "$main/res")
[ -d "$stubres" ] && args+=(-S "$stubres")
pkgs=(com.m7.imkfsdk io.rong.imkit)
for d in "$libres"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "${args[@]}" -I "$fw" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_" 2>&1 \
  | { grep -v -e 'libpng warning' -e '^\s*$' || true; }
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zb.ztc
PROPS
