#!/bin/bash
# Build step: links the app's resources and every AAR's with Debian's aapt v1, writing R.java for the app
# and for each library package, and the resource apk that Robolectric loads. Args: <basedir> <build dir>
set -euo pipefail
base=$1; build=$2; aars=$build/aar/main
args=(-S "$base/src/main/res"); packages=()
rm -rf "$build/assets"; mkdir -p "$build/assets" "$build/generated-sources/r"
while read -r name; do
  dir=$aars/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$build/assets/"; fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < "$aars/order.txt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -A "$build/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$build/generated-sources/r" -F "$build/resources.ap_"
