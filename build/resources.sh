#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied into target/aar-files:
#  - unpacks each AAR into target/aars;
#  - copies each library's res/ and rewrites what Debian's aapt 1 cannot read;
#  - links the app's and the libraries' resources against framework-res.apk into R.java (the app's package
#    and each library's) and the resource apk that Robolectric reads;
#  - unpacks each AAR's classes.jar and libs/*.jar into target/classes, so that they are on the class paths;
#  - writes Robolectric's test_config.properties.
set -euo pipefail
package="$1"
android_all="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
aars="$target/aars"
work="$target/aapt"
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$work" "$target/generated-sources/r" "$aars"
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  mkdir -p "$aars/$name"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$aars/$name" 2>/dev/null || true
done
classes="$target/classes"
# No classes of an earlier build stay: the Kotlin compiler would read them beside their sources
rm -rf "$classes"
mkdir -p "$classes" "$work/libres" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

libs=()
packages=()
for dir in "$aars"/*/; do
  name="$(basename "$dir")"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && unzip -qqo "$jar" -x "META-INF/*.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || [ $? -eq 11 ])
  done
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$work/libres/$name"
  libs+=("$work/libres/$name")
  [ -n "$pkg" ] && packages+=("$pkg")
done

# The stand-ins in stubs/prebuilt are compiled first: library classes that name them (the view-binding
# delegate names ViewBinding) can only be read against compiled classes, not against sources.
javac -nowarn -d "$classes" -cp "$android_all" $(find "$base/stubs/prebuilt" -name '*.java')

# What aapt 1 cannot read in newer library resources
find "$work/libres" -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -prune -exec rm -rf {} +
find "$work/libres" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' \
  -e '/android:lStar/d'
find "$work/libres" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'

# aapt 1 has no navigation resource type: the graphs in res/navigation are linked as xml resources (@xml/...)
cp -r "$base/src/main/res" "$work/appres"
if [ -d "$work/appres/navigation" ]; then
  mkdir -p "$work/appres/xml"
  mv "$work/appres/navigation/"* "$work/appres/xml/"
  rmdir "$work/appres/navigation"
fi
# aapt 1 needs ids declared where they are first met
find "$work/appres" -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'

args=()
for lib in "${libs[@]}"; do args+=(-S "$lib"); done
extra="$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$package" | paste -sd: -)"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$work/appres" "${args[@]}" "${assets[@]}" \
  -I "$framework" \
  --custom-package "$package" --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

# android:lStar (API 31) is dropped above, but androidx.core's ColorStateListInflaterCompat reads its index: it gets
# the index of the app-namespace lStar of the same styleable (the value that API levels before 31 use)
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 -r sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$package
EOF
