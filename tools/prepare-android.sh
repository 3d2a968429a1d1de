#!/usr/bin/env bash
# Build step run by Maven (initialize phase): unpacks the AARs into target/classes,
# lays out the sources to compile (src/main/java and stubs/ less the README's left-out list),
# and runs Debian's aapt to make R for every R package and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/android
mkdir -p "$T"

# 1. AARs: unpack each, and their classes.jar and libs/*.jar into target/classes (Maven leaves AARs off the class path)
if [ ! -f "$T/aars.stamp" ] || [ ! -d target/classes/androidx ] || [ -n "$(find "$T/aar" -newer "$T/aars.stamp" -name '*.aar')" ]; then
  rm -rf "$T/aars"; mkdir -p "$T/aars" target/classes
  for aar in "$T"/aar/*.aar; do
    d="$T/aars/$(basename "$aar" .aar)"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" -x 'jni/*' || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 2>/dev/null || true; done
  done
  touch "$T/aars.stamp"
fi

# 2. Sources: a link farm of src/main/java + stubs/, without the files the README leaves out
rm -rf "$T/src"; mkdir -p "$T/src"
cp -rs "$PWD/src/main/java/." "$T/src/"
[ -d stubs ] && cp -rs "$PWD/stubs/." "$T/src/" 2>/dev/null || true
sed -n '/<!-- left-out:begin -->/,/<!-- left-out:end -->/p' README.md | { grep -oE '^- `[^`]+`' || true; } | sed -E 's/^- `//; s/`$//' |
  while read -r p; do rm -rf "$T/src/$p"; done
# a developer's scratch list (target/ is never committed), same form: "- `path`"
[ -f target/local-left-out.txt ] && { grep -oE '^- `[^`]+`' target/local-left-out.txt || true; } | sed -E 's/^- `//; s/`$//' |
  while read -r p; do rm -rf "$T/src/$p"; done
find "$T/src" \( -name '*.md' -o -name '*.json' -o -name '*.txt' \) -type l -delete

# 3. Resources: app res first, then every AAR's (the old support libraries' res clash with androidx: left out)
RES=(-S src/main/res); PKGS=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  case "$n" in com.android.support.*|android.arch.*|com.android.databinding.*) continue;; esac
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
PKGS+=($(grep -v '^#' tools/r-packages.txt))
rm -rf "$T/gen"; mkdir -p "$T/gen"
# the imprint shows the revision (commons.util.BuildInfoResolver reads assets/revision.txt)
mkdir -p "$T/assets"; git rev-parse --short HEAD > "$T/assets/revision.txt" 2>/dev/null || echo unknown > "$T/assets/revision.txt"
ASSETS=(-A "$T/assets"); [ -d src/main/assets ] && ASSETS+=(-A src/main/assets)
for d in "$T"/aars/*/assets; do [ -d "$d" ] && ASSETS+=(-A "$d"); done
aapt package -f -m -J "$T/gen" -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"

# 4. What Robolectric reads to find the resources
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=de.jalnora.aidu
PROPS
