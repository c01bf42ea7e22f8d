#!/usr/bin/env bash
# Android build steps Maven has no plugin for here (called by the POMs through exec-maven-plugin):
#   unpack AARS_DIR  - unzips each AAR copied to AARS_DIR/target/aar: classes into target/classes, res (with the three
#                      fixes aapt 10 needs) into target/aar-res/<name>, and lists their packages.
#   aapt AARS_DIR    - links src/main/res with every AAR's res against Debian's framework-res.apk: R classes into
#                      target/generated-sources/aapt, the resource apk Robolectric loads into target/resources.ap_.
set -euo pipefail
step=$1 aars=$(cd "$2" && pwd)
if [ "$step" = unpack ]; then
  cd "$aars/target"
  [ aar-packages.txt -nt "$aars/pom.xml" ] && [ aar-packages.txt -nt "$0" ] && exit 0
  rm -rf aar-x aar-res && mkdir -p aar-x aar-res classes
  : > aar-packages.txt
  for a in aar/*.aar; do
    n=$(basename "$a" .aar)
    unzip -q -o "$a" -d "aar-x/$n"
    [ -f "aar-x/$n/classes.jar" ] && unzip -q -o "aar-x/$n/classes.jar" -d classes
    for j in "aar-x/$n"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d classes; done
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar-x/$n/AndroidManifest.xml" | head -1 >> aar-packages.txt
    if [ -d "aar-x/$n/res" ] && [ -n "$(ls -A "aar-x/$n/res")" ]; then
      mv "aar-x/$n/res" "aar-res/$n"
      find "aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/(<attr name="android:[^"]*")[^>]*format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
      find "aar-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  done
elif [ "$step" = aapt ]; then
  out=target/generated-sources/aapt
  rm -rf "$out" && mkdir -p "$out" target/aapt-config/com/android/tools
  args=()
  for r in "$aars"/target/aar-res/*; do args+=(-S "$r"); done
  pk=$(grep -v '^com\.talvidex' "$aars/target/aar-packages.txt" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --custom-package com.talvidex.main --extra-packages "$pk" -J "$out" -F target/resources.ap_
  cat > target/aapt-config/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.talvidex.main
P
fi
