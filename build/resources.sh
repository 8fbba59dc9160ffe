#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aars, puts their classes into $1/classes, and runs
# Debian's aapt over the app's and the libraries' resources: R.java (constant ids) for the app and
# every library package, and the resource APK (with the assets) that Robolectric reads.
set -euo pipefail
T=$(cd "$1" && pwd)
ROOT=$(pwd)
APP=com.prilezo.offline.free.malayalam
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
EX=$T/aar
mkdir -p "$EX" "$T/classes" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
packages=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EX/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$T/classes" && jar xf "$jar")
    done
    [ -d "$dir/res" ] && python3 "$ROOT/build/fix_res.py" "$dir/res" "$dir/res1"
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP" ]; then packages+=("$pkg=$dir/R.txt"); fi
  # the old support library's resources clash with androidx's; its R classes still come from the merged table
  case "$name" in support-*|appcompat-v7-*|recyclerview-v7-*|animated-vector-drawable-*) continue ;; esac
  [ -d "$dir/res1" ] && resdirs+=(-S "$dir/res1")
done
rm -rf "$T/classes/META-INF/"*.SF "$T/classes/META-INF/"*.RSA "$T/classes/META-INF/"*.DSA
# ids that layouts create with @+id/ and other files name first with @id/
python3 "$ROOT/build/fix_res.py" --ids "$T/ids-res" src/main/res "$EX"/*/res1
cp -r src/main/assets/. "$T/assets/"
if [ -f src/main/db/endgita.sql ]; then
  rm -f "$T/assets/endgita.db" && sqlite3 "$T/assets/endgita.db" < src/main/db/endgita.sql
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -S "$T/ids-res" \
  -I "$FRAMEWORK" -A "$T/assets" -J "$T/generated-sources/r" -F "$T/resources.ap_"
python3 "$ROOT/build/library_r.py" "$T/generated-sources/r/${APP//.//}/R.java" "$T/generated-sources/r" "${packages[@]}"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
PROPS
