#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths and
# links the app's and the libraries' resources with Debian's aapt: R.java for the app package and
# for each library package, the resource table target/app.ap_, and the config Robolectric reads.
set -e
pkg=$1
t=$PWD/target
rm -rf "$t/aar" && mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() extra=()
for a in "$t"/aars/test/*.aar; do
  n=$(basename "$a" .aar) && d=$t/aar/$n
  unzip -qo "$a" -d "$d"
  if [ -e "$t/aars/main/$n.aar" ]; then
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
    [ -d "$d/res" ] && res+=(-S "$d/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  else
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/test-classes" -x 'META-INF/*'
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/app.ap_" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" "$pkg" > "$t/test-classes/com/android/tools/test_config.properties"
