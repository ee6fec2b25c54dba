#!/usr/bin/env python3
"""Copies src/main/java into target/src-main, less every path listed in sources-left-out.txt (one path a line,
relative to src/main/java; '#' starts a comment). kotlin-maven-plugin has no excludes, so the build compiles this copy.
Files are hard-linked where the file system allows it."""
import os, shutil, sys
base, target = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
out = os.path.join(target, 'src-main')
left = set()
for line in open(os.path.join(base, 'sources-left-out.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        left.add(line)
if os.path.isdir(out):
    shutil.rmtree(out)
n = 0
for root, dirs, files in os.walk(src):
    rel = os.path.relpath(root, src)
    for f in files:
        p = f if rel == '.' else rel + '/' + f
        if p in left:
            continue
        d = os.path.join(out, rel)
        os.makedirs(d, exist_ok=True)
        try:
            os.link(os.path.join(root, f), os.path.join(d, f))
        except OSError:
            shutil.copy2(os.path.join(root, f), os.path.join(d, f))
        n += 1
print('prepare-sources: %d files to compile, %d left out (sources-left-out.txt)' % (n, len(left)))
