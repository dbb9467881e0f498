#!/bin/sh
# Run by Maven at generate-sources: puts the classes of the AARs that Maven copied to
# target/dependency on the class paths, and links the app's resources and assets with theirs
# through Debian's aapt into R.java and the resource package that Robolectric reads.
set -e
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res="" pkgs=""
for scope in compile test; do
    out=$t/classes
    if [ $scope = test ]; then out=$t/test-classes; fi
    for aar in $t/dependency/$scope/*.aar; do
        d=$t/aar/$(basename $aar .aar)
        rm -rf $d
        unzip -qo $aar -d $d
        for jar in $d/classes.jar $d/libs/*.jar; do
            if [ -f $jar ]; then unzip -qo $jar -d $out; fi
        done
        if [ $scope = compile ] && [ -d $d/res ]; then
            res="$res -S $d/res"
            pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
        fi
    done
done
aapt package -f -m --auto-add-overlay --non-constant-id \
    -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
    -S src/main/res $res -A src/main/assets -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages ${pkgs#:}
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" com.superior.palmcamera \
    > $t/test-classes/com/android/tools/test_config.properties
