#!/usr/bin/env bash
# Unpacks the AARs onto the classpath and builds the app's resources with Debian's aapt (v1):
# R classes for the app and every library package, the resource APK and the merged assets that
# Robolectric loads. Run by maven-antrun in generate-sources; $1 is framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=$1
T=target
AAR=$T/aar
if [ ! -f $AAR/.unpacked ] || [ pom.xml -nt $AAR/.unpacked ]; then
  rm -rf $AAR/x $AAR/res
  mkdir -p $AAR/x $AAR/res $T/classes $T/test-classes $T/assets
  for f in $AAR/all/*.aar; do
    name=$(basename "$f" .aar)
    dest=$T/classes
    [ -f "$AAR/main/$name.aar" ] || dest=$T/test-classes
    unzip -qo "$f" -d "$AAR/x/$name"
    for jar in "$AAR/x/$name"/classes.jar "$AAR/x/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ -d "$AAR/x/$name/res" ]; then
      cp -r "$AAR/x/$name/res" "$AAR/res/$name"
    fi
    if [ -d "$AAR/x/$name/assets" ]; then
      cp -r "$AAR/x/$name/assets/." $T/assets/
    fi
  done
  # aapt v1 builds against API 29: folders for later APIs go, and so does the
  # <id name=".."/> shorthand and attributes newer than API 29.
  find $AAR/res -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find $AAR/res -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#\s+android:lStar="[^"]*"##g' \
    -e '/<attr name="android:lStar"\s*\/>/d'
  touch $AAR/.unpacked
fi

packages=()
resdirs=()
for dir in $AAR/x/*/; do
  name=$(basename "$dir")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$AAR/res/$name" ] && resdirs+=(-S "$AAR/res/$name")
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${resdirs[@]}" -A $T/assets \
  -J $T/generated-sources/r --extra-packages "$extra" \
  --output-text-symbols $T -F $T/resources.ap_ > $T/aapt.log 2>&1 || { grep -v 'nothing matches overlay' $T/aapt.log; exit 1; }
# The given R.java in src/main/java is the app's R class; public.xml pins its numbers.
rm -f $T/generated-sources/r/com/evbedex/babyandlittlegirls/R.java

mkdir -p $T/test-config/com/android/tools
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.evbedex.babyandlittlegirls
PROPS
