#!/usr/bin/env bash
# Does what the Android build would: unpacks the AARs' classes onto the class path, and turns
# src/main/res with the AARs' resources into R classes and a resource package (Debian's aapt 1)
# that Robolectric loads. Maven runs it at generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
RES=(-S src/main/res)
PKGS=com.jalleto.dianbo.module.common

unpack() { # $1: folder of AARs, $2: where their classes go
    local a d p j
    for a in "$1"/*.aar; do
        [ -e "$a" ] || continue
        d=$T/aar-x/$(basename "$a" .aar)
        mkdir -p "$d" && unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$2"
        done
        # support-compat 28 (ARouter's ActivityCompat) declares androidx core's font attrs in
        # other formats, which aapt refuses: only its classes are used, none of its resources.
        if [ "$2" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] \
                && [[ $d != */support-compat-* ]]; then
            # aapt 1 (API 29) reads neither a format on android: attrs nor <id name=".."/>.
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
                -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            RES+=(-S "$d/res")
            p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
            PKGS+=":$p"
        fi
    done
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"
rm -f "$T"/{classes,test-classes}/{module-info.class,META-INF/MANIFEST.MF}

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    --extra-packages "$PKGS" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elbemex.app
PROPS
