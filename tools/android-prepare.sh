#!/bin/sh
# Build step run by Maven at initialize (see pom.xml): unpacks the AAR dependencies onto the class path,
# makes the R classes with Debian's aapt and writes the file through which Robolectric finds the resources.
# Usage: android-prepare.sh BASEDIR TARGETDIR APP_PACKAGE
set -eu
base=$1; target=$2; app=$3
rm -rf "$target/aar" "$target/aar-classes" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aar-classes" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
packages=""; resdirs=""
for f in "$target"/aar-main/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "$target/aar/$name"
  # room-rxjava2's Kotlin 2 module file crashes Kotlin 1.7; the other AARs keep theirs (top-level functions need them).
  case $name in room-rxjava2-*) skip='META-INF/*.kotlin_module' ;; *) skip='META-INF/MANIFEST.MF' ;; esac
  for j in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
    [ -e "$j" ] && unzip -qo "$j" -d "$target/aar-classes" -x "$skip" 'META-INF/MANIFEST.MF'
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aar/$name/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  [ -d "$target/aar/$name/res" ] && resdirs="$resdirs -S $target/aar/$name/res"
done
for f in "$target"/aar-test/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "$target/aar/test-$name"
  [ -e "$target/aar/test-$name/classes.jar" ] && unzip -qo "$target/aar/test-$name/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done
cp -R "$target/aar-classes/." "$target/classes/"
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}:$app.norlanka" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $resdirs \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=$app
EOF
