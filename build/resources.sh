#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin): unpacks the AARs that Maven resolved onto the
# class path, compiles the app's res/ with the libraries' res/ through Debian's aapt into R
# classes and a resources apk, writes Robolectric's test_config.properties, and stages the
# sources that both compilers read (src/main/java and stubs/, less the committed R.java that
# aapt's R replaces).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-aar-classes" "$target/aars" "$target/generated-sources/r" \
  "$target/test-classes/com/android/tools" "$target/symbols"

# 1. AARs: classes (and libs/) onto the class path, res/ (patched for aapt 1) into the -S list.
res_args=()
packages=()
unpack() { # aar, classes destination
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects a few AAPT2-only forms: <id name=.../>, format on android: attrs,
      # "@id/ references to ids that the library declares nowhere else.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}
while read -r aar; do
  [ -n "$aar" ] && unpack "$aar" "$target/classes" < /dev/null
done < <(tr ':' '\n' < "$target/aars-main.txt"; echo)
while read -r aar; do
  [ -n "$aar" ] || continue
  grep -qxF "$aar" <(tr ':' '\n' < "$target/aars-main.txt") || unpack "$aar" "$target/test-aar-classes" < /dev/null
done < <(tr ':' '\n' < "$target/aars-all.txt"; echo)

# 2. aapt: R for the app and each library package, and the resources apk Robolectric reads.
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  --output-text-symbols "$target/symbols" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenvara.merchant
EOF

# 3. Stage the sources both compilers read.
staged=$target/staged-sources
rm -rf "$staged" && mkdir -p "$staged"
cp -r src/main/java/. "$staged/"
[ -d stubs ] && cp -r stubs/. "$staged/"
find "$staged" -type f ! -name '*.java' ! -name '*.kt' -delete
rm -f "$staged/com/zenvara/merchant/R.java"
