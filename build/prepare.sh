#!/bin/bash
# Runs in Maven's generate-sources phase: unpacks the AARs that Maven copied to target/aars, puts
# their classes on the class path (target/classes) and makes R.java and target/resources.ap_ with
# Debian's aapt, plus the resource config that Robolectric reads in the tests.
set -e
T=$PWD/target; U=$T/aar-unpacked; R=$T/generated-sources/r
mkdir -p $U $T/aar-classes $T/classes $T/test-classes $R $T/generated-test-resources/com/android/tools
res=(); pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename $aar .aar); d=$U/$n
  case $n in androidx.test*) out=$T/test-classes;; *) out=$T/aar-classes;; esac
  if [ ! -d $d ]; then
    mkdir -p $d; unzip -qo $aar -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out -x 'META-INF/*'; done
  fi
  # androidx.core's attrs clash with support-compat's; taptargetview needs only its classes.
  case $n in androidx.*) continue;; esac
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
cp -ru $T/aar-classes/. $T/classes/
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $R \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $T/resources.ap_
# The tree keeps its own Manifest.java.
rm -f $R/com/android/roam/travelapp/Manifest.java
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.android.roam.travelapp
PROPS
