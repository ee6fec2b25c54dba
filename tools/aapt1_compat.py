#!/usr/bin/env python3
"""Rewrites a copy of an AAR's res/ so that Debian's aapt 1 accepts it (../shared/build-notes.md §3):
<id name=x/> becomes <item type="id" name=x/>; <macro>s are inlined; `format` is dropped on android: attrs
inside styleables; fraction dimens become <item type="dimen" format="fraction">. Prints the ids that are
referenced with @id/ so that android-res.sh can declare them. Usage: aapt1_compat.py RES_DIR"""
import os, re, sys

res = sys.argv[1]
macros = {}
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            t = open(os.path.join(root, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()

defined, referenced = set(), set()
for root, _, files in os.walk(res):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        t = open(p, encoding='utf-8').read()
        o = t
        if macros:
            t = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>\s*', '', t, flags=re.S)
            for _ in range(3):
                t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if os.path.basename(root).startswith('values'):
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
            def styleable(m):
                return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                              lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
            t = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, t, flags=re.S)
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%p?)\s*</dimen>',
                       r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
            defined.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', t))
            defined.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', t))
        defined.update(re.findall(r'@\+id/([\w.]+)', t))
        referenced.update(re.findall(r'@id/([\w.]+)', t))
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)
for i in sorted(referenced):
    print(i)
