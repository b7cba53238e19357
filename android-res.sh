#!/bin/sh
# Unpacks the AAR dependencies' classes into target/classes, then builds R (for the app and the
# library packages that share its resources) and the resource table that Robolectric reads, with aapt.
set -e
T=target
mkdir -p $T/generated-sources/r $T/classes/com/android/tools
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
RES="-S src/main/res"; PKGS=com.zalbezo.eyousdklib:com.zalbezo.common:com.zalbezo.applovinsdk
for aar in $T/aar/*.aar; do
  [ -e "$aar" ] || continue
  d=${aar%.aar}; mkdir -p "$d"
  (cd "$d" && jar xf "../$(basename "$aar")")
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../../$d/classes.jar")
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml $RES $A \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.mivazo.ugame\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/classes/com/android/tools/test_config.properties
