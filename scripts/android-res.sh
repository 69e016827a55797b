#!/usr/bin/env bash
# Android resources for the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to <build>/aars, puts their classes beside
# the app's (<build>/classes, on the compile and test class paths), makes R.java for the app, the
# common module and each AAR package with resources using Debian's aapt, the resource apk that
# Robolectric reads, and Robolectric's test_config.properties pointing at them.
# usage: android-res.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
base="$1"; build="$2"; framework="$3"
aars="$build/aars"; gen="$build/generated-sources/r"; classes="$build/classes"
mkdir -p "$gen" "$classes" "$build/assets" "$build/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
packages="com.galrevik.common"
for aar in "$aars"/*.aar; do
    dir="${aar%.aar}"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        python3 -m zipfile -e "$aar" "$dir"
        # Android 10's aapt takes <id name="x"/> in values only as <item type="id" name="x"/>
        find "$dir" -path '*/res/values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        (cd "$classes" && python3 -m zipfile -e "$dir/classes.jar" .)
        for lib in "$dir"/libs/*.jar; do
            [ -f "$lib" ] && (cd "$classes" && python3 -m zipfile -e "$lib" .)
        done
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages:$pkg"
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$build/resources.ap_" \
    --extra-packages "$packages"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$build/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$build/assets
android_custom_package=com.zalrabex.shopkeeper
EOF
