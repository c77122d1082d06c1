#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and compiles the app's resources with theirs:
# unzips each AAR that Maven copied to target/aar/{main,test}, unzips its classes.jar and libs/*.jar
# into target/classes (test ones into target/test-classes), then runs Debian's aapt once to write
# R for the app and for every library package that has resources, and the resource package that
# Robolectric reads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
res_args=()
packages=()
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ "$scope" = main ] && ls -d "$dir"/res/values* > /dev/null 2>&1; then
      res_args+=(-S "$dir/res")
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" -J "$target/generated-sources/r" \
  -F "$target/obtabex.ap_" --extra-packages "$extra"
mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$(pwd)/$target/obtabex.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
