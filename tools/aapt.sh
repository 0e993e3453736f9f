#!/usr/bin/env bash
# Unpacks each AAR and puts its classes.jar into the classes folder, then links src/main/res with
# the AARs' res against Debian's framework-res.apk (API 29): writes R.java for the app and for each
# AAR package that has resources, and the resource package that Robolectric reads.
# Arguments: <folder of .aar files> <classes folder> <R output folder> <resource package>
set -euo pipefail
aars=$1 classes=$2 out=$3 apk=$4
base=$(cd "$(dirname "$0")/.." && pwd)
args=() pkgs=()
mkdir -p "$classes" "$out"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
    # kotlinc finds top-level functions (viewModelScope, bundleOf, navArgs...) through these
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
    # this aapt is older than the AARs: <id> tags and formats on android: attributes are newer
    [ -d "$dir/res/values" ] && sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' "$dir"/res/values/values.xml
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" -F "$apk" --extra-packages "$extra"
