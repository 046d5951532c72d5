#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied, makes R and the resource APK with aapt,
# and puts each AAR's classes where Maven's class paths find them: the app's AARs in
# target/classes, the test-only ones (androidx.test:monitor) in target/aar-test-classes.
# Usage: build-res.sh AARS_DIR TARGET_DIR
set -euo pipefail
aars=$1 target=$2 gen=$2/generated-sources/r
rm -rf "$gen" "$target/aar-test-classes" && mkdir -p "$gen" "$target/classes" "$target/aar-test-classes"
res=() packages=()
for aar in "$aars"/all/*.aar; do
    name=$(basename "$aar" .aar) dir=$aars/unpacked/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ -f "$aars/main/$name.aar" ]; then
        classes=$target/classes
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        [ -s "$dir/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    else
        classes=$target/aar-test-classes
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
    ${extra:+--extra-packages "$extra"}
javac -nowarn -d "$target/classes" $(find "$gen" -name R.java)
