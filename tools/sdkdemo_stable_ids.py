#!/usr/bin/env python3
"""Writes the aapt2 --stable-ids file of the sdkdemo module (package 0x7c) from its committed R.java, so that the
module's resource package gives each resource the id the module's code holds. Styleables are index arrays, not
resources: left out. Usage: sdkdemo_stable_ids.py R_JAVA PACKAGE OUT"""
import re, sys

r_java, pkg, out = sys.argv[1:4]
text = open(r_java, encoding='utf-8').read()
lines = []
for m in re.finditer(r'static final class (\w+)\s*\{(.*?)\n    \}', text, re.S):
    kind, body = m.group(1), m.group(2)
    if kind == 'styleable':
        continue
    for name, value in re.findall(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', body):
        lines.append('%s:%s/%s = 0x%08x\n' % (pkg, kind, name, int(value, 16)))
with open(out, 'w') as f:
    f.writelines(lines)
print('sdkdemo: %d stable ids' % len(lines))
