#!/usr/bin/env bash
# Run by the pom at initialize: unzips each AAR that maven-dependency-plugin copied to target/aars,
# puts its classes into target/classes, compiles every resource with Debian's aapt into
# target/resources.ap_ (R classes for the AAR packages into target/generated-sources/aapt), and
# tells Robolectric where they are through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
target=target
gen=$target/generated-sources/aapt
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # The committed src/main/java/androidx/cardview/R.java is cardview's R.
    [ "$package" = androidx.cardview ] || packages+=("$package")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
# The committed src/main/java/com/example/imr/splitscreen/R.java is the app's R.
rm -f "$gen/com/example/imr/splitscreen/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.example.imr.splitscreen
PROPS
