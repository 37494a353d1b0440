#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the support library's AARs (listed by the
# dependency plugin at initialize) onto the class paths, then runs aapt over the app's and
# the AARs' resources, writing every R.java and the packed resources that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
read -r -a main_aars < <(tr ':' ' ' < $t/aars.txt; echo) || true
read -r -a test_aars < <(tr ':' ' ' < $t/test-aars.txt; echo) || true
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r

unpack() { # AAR, folder its classes go into
    local rel=${1#*/repository/}
    local dir=$t/aar/$(echo "${rel%/*}" | tr '/' '_')
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    echo "$dir"
}

res=(-S src/main/res)
packages=()
for aar in "${main_aars[@]}"; do
    dir=$(unpack "$aar" $t/classes)
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "${test_aars[@]}"; do
    [[ " ${main_aars[*]} " == *" $aar "* ]] || unpack "$aar" $t/test-classes > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" -A src/main/assets --auto-add-overlay \
    --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
