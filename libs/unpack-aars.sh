#!/usr/bin/env bash
# Unpacks every AAR in $1/aars: classes.jar and libs/*.jar into $1/classes; res/ and AndroidManifest.xml
# into $1/aar-res/<name>/ for aapt (the support library's res is left out: it clashes with androidx's).
set -euo pipefail
target=$1
stamp="$target/aar-res/.unpacked"
# nothing to do when the same AARs were unpacked last time
[ -f "$stamp" ] && [ "$(ls "$target/aars")" = "$(cat "$stamp")" ] && exit 0
mkdir -p "$target/classes" "$target/aar-res"
work=$(mktemp -d)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$work"/* && (cd "$work" && jar xf "$aar")
  for j in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
  out="$target/aar-res/$name"
  rm -rf "$out" && mkdir -p "$out"
  cp "$work/AndroidManifest.xml" "$out/"
  case "$name" in
    com.android.support.*|android.arch.*) ;;
    *) if [ -d "$work/res" ]; then
         cp -r "$work/res" "$out/res"
         # this aapt takes <item type="id" name="x"/>, not <id name="x"/>
         find "$out/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
       fi ;;
  esac
done
rm -rf "$target/classes/META-INF/"*.SF "$target/classes/META-INF/"*.RSA "$target/classes/META-INF/"*.DSA "$work"
ls "$target/aars" > "$stamp"
