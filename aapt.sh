#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the aars it copied, compiles the app's, the stubs' and the
# aars' resources with Debian's aapt into R and a resources apk, puts the aars' classes where javac,
# kotlinc and Robolectric find them, and tells Robolectric where the resources are.
set -euo pipefail
t=target
for a in $t/aar/*.aar $t/aar-test/*.aar; do rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done
# aapt v1 reads neither <id name="x"/> nor constraintlayout's redefined android:translationX/Y/Z
sed -i 's/<id name=/<item type="id" name=/' $t/aar/*/res/values/values.xml
sed -i -E 's/<attr format="dimension" (name="android:translation[XYZ]")/<attr \1/' $t/aar/constraintlayout-*/res/values/values.xml
res=(-S src/main/res -S stubs/magicshow/res)
packages=com.zero.magicshow
for d in $t/aar/*/; do
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    unzip -qo "$d/classes.jar" -d $t/classes
done
for d in $t/aar-test/*/; do unzip -qo "$d/classes.jar" -d $t/test-classes; done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages "$packages" -F $t/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.mfkg.kedhj.whvn\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.apk" > $t/test-classes/com/android/tools/test_config.properties
