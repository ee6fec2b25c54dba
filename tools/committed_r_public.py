#!/usr/bin/env python3
"""Writes OUT/values/public.xml pinning the resources of the committed R.java files (androidx.startup, the lifecycle and
savedstate view-tree ids, the MoEngage integration verifier) at the ids those files hold, so that the classes which read
them find them in the app's resource table. Files whose ids are not of package 0x7f (the 0x7c sdkdemo module) are left
alone. Usage: committed_r_public.py SRC_DIR OUT_DIR R_FILE..."""
import os, re, sys

src, out, files = sys.argv[1], sys.argv[2], sys.argv[3:]
pins = {}
for f in files:
    text = open(os.path.join(src, f), encoding='utf-8').read()
    for m in re.finditer(r'static final class (\w+)\s*\{(.*?)\n    \}', text, re.S):
        kind, body = m.group(1), m.group(2)
        for name, value in re.findall(r'\b(\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;', body):
            v = int(value, 0) & 0xffffffff
            if v >> 24 == 0x7f:
                pins[(kind, name)] = v
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), v in sorted(pins.items(), key=lambda p: p[1]):
        if kind == 'id':
            f.write('  <item type="id" name="%s"/>\n' % name)
        f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, v))
    f.write('</resources>\n')
print('committed R: %d resources pinned' % len(pins))
