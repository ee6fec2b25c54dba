#!/usr/bin/env python3
"""Step 2 of tools/flatten-deps.sh: reads a `dependency:tree -Dverbose` output and writes one line per
groupId:artifactId at its highest version (as Gradle would pick), with the type from that version's
<packaging> in ~/.m2 and scope `test` when only test paths reach it. Output: g:a:version:type[:test]"""
import os, re, sys

def key(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'rc': 3, 'cr': 3}
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            rank = q.get(m.group(1), 4) if m else 4
            out.append((0 if rank < 4 else 1, rank, int(m.group(2) or 0) if m else 0))
    return out

def packaging(g, a, v):
    pom = os.path.expanduser('~/.m2/repository/%s/%s/%s/%s-%s.pom' % (g.replace('.', '/'), a, v, a, v))
    try:
        m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', open(pom, encoding='utf-8', errors='replace').read())
    except OSError:
        return None
    t = m.group(1) if m else 'jar'
    return 'jar' if t in ('bundle', 'jar') else t

seen = {}
line_re = re.compile(r'([\w.\-]+):([\w.\-]+):([\w\-]+):(?:([\w.\-]+):)?([\w.\-]+):(compile|runtime|test|provided)')
# left out: an old repackaging of Volley under the same package names as com.android.volley:volley
SKIP = {('com.mcxiaoke.volley', 'library')}
for line in open(sys.argv[1]):
    m = line_re.search(line)
    if not m:
        continue
    g, a, t, c, v, scope = m.groups()
    if c:
        t = t + '@' + c
    if (g, a) == ('seed', 'seed') or (g, a) in SKIP:
        continue
    cur = seen.setdefault((g, a), {'v': v, 't': t, 'test': True})
    if key(v) > key(cur['v']):
        cur['v'], cur['t'] = v, t
    if scope != 'test':
        cur['test'] = False
out = []
for (g, a), d in sorted(seen.items()):
    t = d['t'] if '@' in d['t'] else packaging(g, a, d['v']) or d['t']
    if t == 'pom':
        continue
    out.append('%s:%s:%s:%s%s' % (g, a, d['v'], t, ':test' if d['test'] else ''))
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
print(len(out), 'entries')
