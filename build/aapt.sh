#!/usr/bin/env bash
# Unpacks the AARs on the class path (classes into target/classes or target/test-classes, resources into target/aar),
# then compiles src/main/res with the AARs' resources through Debian's aapt into R classes and the resource package
# that Robolectric loads. Run by Maven in generate-sources with BASEDIR, TARGET and FRAMEWORK_RES set.
set -euo pipefail
cd "$BASEDIR"
mkdir -p "$TARGET/aar" "$TARGET/classes" "$TARGET/test-classes"
unpack() { # $1 aar, $2 class output folder
  local name; name=$(basename "$1" .aar); local dir="$TARGET/aar/$name"
  [ -f "$dir/.done" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' '*/R.class' '*/R$*.class' -d "$2" 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then # rewrites a-c of build-recipe.md: forms Debian's aapt can't read
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
}
main=$(tr ':' '\n' < "$TARGET/aar-main.txt" | grep '\.aar$' || true)
for a in $main; do unpack "$a" "$TARGET/classes"; done
for a in $(tr ':' '\n' < "$TARGET/aar-test.txt" | grep '\.aar$' || true); do
  echo "$main" | grep -qxF "$a" || unpack "$a" "$TARGET/test-classes"
done
res=(-S src/main/res); pkgs=()
for a in $main; do
  dir="$TARGET/aar/$(basename "$a" .aar)"
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
stamp=$( (echo "$main"; find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -exec md5sum {} + | sort) | md5sum)
if [ -f "$TARGET/resources.ap_" ] && [ "$(cat "$TARGET/aapt.stamp" 2>/dev/null)" = "$stamp" ]; then exit 0; fi
rm -f "$TARGET/resources.ap_"; out="$TARGET/generated-sources/aapt"; rm -rf "$out"; mkdir -p "$out"
aapt package -f -m --auto-add-overlay --max-res-version 29 -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK_RES" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$out" -F "$TARGET/resources.ap_" 2>&1 \
  | grep -v -e 'skipping' -e 'libpng warning' -e 'has no default translation' || true
[ -f "$TARGET/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
find "$out" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
echo "$stamp" > "$TARGET/aapt.stamp"
