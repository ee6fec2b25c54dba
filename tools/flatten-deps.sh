#!/usr/bin/env bash
# Makes the flat, fully typed dependency list (tools/flat-deps.txt) that pom.xml holds, as ../shared/build-notes.md
# says: dependency:tree -Dverbose on a seed pom (tools/seed-deps.txt + pins), flatten.py, repeated until stable.
# Not run by the build: run it by hand after changing tools/seed-deps.txt, then tools/write-pom-deps.py.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/seed
in=tools/seed-deps.txt
for i in 1 2 3 4 5 6; do
  python3 tools/make-seed-pom.py target/seed/pom.xml "$in"
  (cd target/seed && mvn -B -q -Dverbose -DoutputFile=tree.txt org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree > tree.log 2>&1) || { tail -20 target/seed/tree.log; exit 1; }
  python3 tools/flatten.py target/seed/tree.txt target/seed/flat$i.txt
  if [ "$in" != tools/seed-deps.txt ] && cmp -s "$in" target/seed/flat$i.txt; then break; fi
  in=target/seed/flat$i.txt
done
cp target/seed/flat$i.txt tools/flat-deps.txt
