#!/usr/bin/env python3
"""Maps the old support-library names in a library's classes to their AndroidX names, as Gradle's jetifier does for
a library built on the support library: every name in the constant pools of the .class files under DIR (class
references, descriptors, signatures, strings) is rewritten in place. Usage: jetify.py DIR"""
import os, struct, sys

NAMES = [(b'android/support/annotation/', b'androidx/annotation/'),
         (b'android/support/v4/util/LruCache', b'androidx/collection/LruCache')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from('>H', data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + n]
            for old, new in NAMES:
                text = text.replace(old, new)
            out.append(struct.pack('>BH', 1, len(text)) + text)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(root, f)
            data = open(path, 'rb').read()
            new = jetify(data)
            if new != data:
                open(path, 'wb').write(new)
