set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
cd target
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res -S ../$C/res $(printf ' -S %s' lib/*/res) --auto-add-overlay -A ../src/main/assets -A ../$C/assets -I lib/android-all-*.jar -F app.ap_ -J gen --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
CP=$(ls lib/*.jar lib/*/classes.jar | paste -sd:)
javac -d classes -cp $CP $(find ../src/*/java ../$C/java gen -name '*.java')
printf 'android_resource_apk=app.ap_\nandroid_merged_manifest=../src/main/AndroidManifest.xml\n' > classes/com/android/tools/test_config.properties
java -cp classes:$CP org.junit.runner.JUnitCore fun.ixnonia.surveyer.MainActivityTest
