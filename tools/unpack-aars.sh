#!/usr/bin/env bash
# unpack-aars.sh FILES_DIR UNPACK_DIR CLASSES_DIR
# Unpacks every FILES_DIR/*.aar (copied there by maven-dependency-plugin:copy-dependencies)
# into UNPACK_DIR/<groupId.artifactId-version>/, extracts its classes.jar and libs/*.jar into
# CLASSES_DIR, and rewrites AAPT2-era resources that aapt v1 rejects.
set -euo pipefail
files="$1"; unpacked="$2"; classes="$3"

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$(cd "$(dirname "$1")" && pwd)/$(basename "$1")"); fi
}

rm -rf "$unpacked"; mkdir -p "$unpacked" "$classes"
for aar in "$files"/*.aar; do
  [ -f "$aar" ] || continue
  d="$unpacked/$(basename "$aar" .aar)"
  extract "$aar" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # keep META-INF: *.kotlin_module files tell kotlinc where top-level functions live
    [ -f "$j" ] && extract "$j" "$classes"
  done
done
rm -f "$classes/META-INF/MANIFEST.MF"
# aapt v1 (API 29) cannot read core-splashscreen's Android 12 styles
rm -rf "$unpacked"/androidx.core.core-splashscreen-*/res/values-v31

# aapt v1 vs. resources written for AAPT2, fixed in the unpacked copies only:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="float" name="android:x"/> -> <attr name="android:x"/>   (re-typing a framework attr)
#  "@id/x" before the "@+id/x" declaring it (no forward refs in v1)  -> "@+id/x"
find "$unpacked" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find "$unpacked" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
echo "unpacked $(ls "$unpacked" | wc -l) AARs into $unpacked"
