#!/usr/bin/env bash
# Lays out the sources that the build compiles: a tree of symlinks to src/main/java, less the files
# named in build/excluded-sources.txt (paths under src/main/java, one a line; # starts a comment).
# usage: sources.sh <project dir> <target dir> [list of left-out files]
set -euo pipefail
P=$1; OUT=$2/src-main; LIST=${3:-$1/build/excluded-sources.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -rs "$P/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | (cd "$OUT" && xargs -r rm -f)
echo "sources: $(find "$OUT" -type l | wc -l) files built"
