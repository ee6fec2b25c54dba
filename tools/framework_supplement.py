#!/usr/bin/env python3
"""Builds target/framework-supplement/framework-supplement.apk: the android: resources that the res dirs use and that
Debian's framework-res.apk (API 29) lacks (API 30+ attrs such as lStar), pinned at their real ids read from
android-all's android/R$<type>.class (../shared/build-notes.md §3). Usage: framework_supplement.py OUT ANDROID_ALL RES..."""
import os, re, subprocess, sys

out, android_all, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
FW = '/usr/share/android-framework-res/framework-res.apk'
want = {}
for d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if not f.endswith('.xml'):
                continue
            t = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            for n in re.findall(r'<(?:attr|item)\s+name="android:([\w]+)"', t):
                want[('attr', n)] = None
            for n in re.findall(r'\bandroid:(\w+)\s*=', t):
                want[('attr', n)] = None
            for ty, n in re.findall(r'@\*?android:(\w+)/([\w.]+)', t):
                want[(ty, n)] = None
            for n in re.findall(r'\?(?:\*?android:)(?:attr/)?([\w]+)', t):
                want[('attr', n)] = None
have = set()
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
for ty, n in re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+):', dump):
    have.add((ty, n))
missing = sorted(k for k in want if k not in have)
ids = {}
types = sorted({ty for ty, _ in missing})
if types:
    jp = subprocess.run(['javap', '-constants', '-cp', android_all] + ['android.R$' + t for t in types],
                        capture_output=True, text=True).stdout
    cur = None
    for line in jp.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            cur = m.group(1)
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if m and cur:
            ids[(cur, m.group(1))] = int(m.group(2)) & 0xffffffff
found = [(ty, n) for ty, n in missing if (ty, n.replace('.', '_')) in ids]
os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
body = []
for ty, n in found:
    i = ids[(ty, n.replace('.', '_'))]
    body.append('  <public type="%s" name="%s" id="0x%08x"/>' % (ty, n, i))
    if ty == 'attr':
        body.append('  <attr name="%s" format="reference|color|dimension|float|integer|boolean|string|enum|flags"/>' % n)
    elif ty == 'color':
        body.append('  <color name="%s">#ff808080</color>' % n)
    elif ty == 'dimen':
        body.append('  <dimen name="%s">0dp</dimen>' % n)
    elif ty == 'string':
        body.append('  <string name="%s">%s</string>' % (n, n))
    elif ty == 'style':
        body.append('  <style name="%s"/>' % n)
    elif ty in ('integer', 'bool'):
        body.append('  <%s name="%s">%s</%s>' % (ty, n, '0' if ty == 'integer' else 'false', ty))
    else:
        body.append('  <item type="%s" name="%s">@null</item>' % (ty, n))
open(os.path.join(out, 'res', 'values', 'values.xml'), 'w').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(body) + '\n</resources>\n')
open(os.path.join(out, 'AndroidManifest.xml'), 'w').write(
    '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'), '-S', os.path.join(out, 'res'),
                '-F', os.path.join(out, 'framework-supplement.apk')], check=True)
print('framework supplement: %d resources (%d asked for, not in framework-res)' % (len(found), len(missing)))
