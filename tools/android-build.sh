#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources, after
# maven-dependency-plugin copied the AARs to target/aars/<scope>):
#  1. unpacks each AAR's classes.jar and libs/*.jar onto the class path (test AARs: test-classes);
#  2. links the app's and every AAR's resources with Debian's aapt into target/app.ap_ and writes
#     R for the app and each library package to target/generated-sources/r;
#  3. tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-res"

packages=(com.android.geto.feature.appsettings)
res_dirs=()
for scope in compile test; do
  [ -d "$T/aars/$scope" ] || continue
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-res/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || true
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/versions/*' 'module-info.class'
      done
      if [ -d "$dir/res" ]; then
        # aapt 1 knows neither aapt2's <id name="x"/> form nor API 31's android:lStar.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' \
          -e '/android:lStar/d' {} +
      fi
      touch "$dir/.done"
    fi
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# Debian's framework-res (API 29) lacks API 34's foregroundServiceType "specialUse".
sed 's/android:foregroundServiceType="specialUse"//' src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/AndroidManifest.xml" -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/app.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.android.geto
EOF
