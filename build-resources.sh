#!/usr/bin/env bash
# Run by the build (generate-sources): puts the AARs' classes on the class paths, then has Debian's aapt make
# R for the app and the libraries, and the resource APK that Robolectric reads, from src/main/res and the AARs' res.
set -eu
t=target
rm -rf $t/aar-x $t/gen
mkdir -p $t/aar-x $t/gen $t/test-classes
res=() packages=()
for aar in $t/aar/*.aar $t/test-aar/*.aar; do
    x=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x"
    classes=$t/classes
    [[ $aar == $t/test-aar/* ]] && classes=$t/test-classes
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$x/res" ]; then
        # aapt (v1) takes ids only as <item type="id">, and lacks the API 31 attr android:lStar.
        find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
            -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
        res+=(-S "$x/res")
    fi
    [ -s "$x/R.txt" ] && packages+=($(sed -nE 's/.*package="([^"]*)".*/\1/p' "$x/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/gen \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_
javac -nowarn -d $t/classes $(find $t/gen -name '*.java')
