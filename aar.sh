#!/bin/sh
# Run by Maven in generate-sources, after maven-dependency-plugin copied every AAR to target/aar.
# Maven puts no AAR on a class path, so this script:
#  - unzips each AAR's classes.jar into target/classes (on the compile and test class path);
#  - merges the app's and the androidx AARs' res/ with aapt into target/resources.ap_,
#    generating R.java for the app and for each AAR package (--extra-packages);
#  - writes com/android/tools/test_config.properties, which Robolectric reads.
# Facebook AARs: classes only (their res needs libraries left out).
set -e
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=$PWD/target S= P=
for f in $T/aar/*.aar; do
  d=${f%.aar}; unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d $T/classes
  case $f in */facebook-*) continue;; esac
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages ${P#:} -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
