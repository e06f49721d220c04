#!/bin/bash
# Makes R and the resource APK from src/main/res with Debian's aapt2; the first commit's R
# (src/main/ids) gives the stable ids, so every name it holds keeps its value.
set -e
mkdir -p target/generated-sources/r target/generated-test-resources/com/android/tools
awk '/public static final class/ { type = $5 }
     /public static final int [A-Za-z_0-9]+ *= *[0-9]+;/ { gsub(/[;=]/, " "); if ($6 >= 2130706432) printf "com.pelvavex.danhbaioffline:%s/%s = 0x%x\n", type, $5, $6 }' \
    src/main/ids/com/pelvavex/danhbaioffline/R.java > target/stable-ids.txt
rm -f target/res.zip
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --stable-ids target/stable-ids.txt --java target/generated-sources/r target/res.zip
cat > target/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.pelvavex.danhbaioffline
P
