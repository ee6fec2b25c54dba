#!/usr/bin/env python3
"""Step 3 of the dependency list: writes tools/flat-deps.txt into pom.xml between the
<!-- flat-deps:start --> and <!-- flat-deps:end --> marks, each entry typed and with all its transitives excluded."""
import os, re
here = os.path.dirname(os.path.abspath(__file__))
pom = os.path.join(here, '..', 'pom.xml')
rows = []
for l in open(os.path.join(here, 'flat-deps.txt')):
    l = l.strip()
    if not l:
        continue
    p = l.split(':')
    g, a, v, t = p[:4]
    scope = p[4] if len(p) > 4 else None
    if v == '2.2.21' and g == 'org.jetbrains.kotlin':
        v = '${kotlin.version}'
    s = '    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>' % (g, a, v)
    if '@' in t:
        s += '<classifier>%s</classifier>' % t.split('@')[1]
    elif t != 'jar':
        s += '<type>%s</type>' % t
    if scope:
        s += '<scope>%s</scope>' % scope
    s += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    rows.append(s)
text = open(pom).read()
text = re.sub(r'(<!-- flat-deps:start -->\n).*?(\s*<!-- flat-deps:end -->)', lambda m: m.group(1) + '\n'.join(rows) + m.group(2), text, flags=re.S)
open(pom, 'w').write(text)
