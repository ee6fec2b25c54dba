#!/usr/bin/env python3
"""Writes target/seed/pom.xml from tools/seed-deps.txt: the direct dependencies with their transitives, for
`mvn dependency:tree -Dverbose` (step 1 of tools/flatten-deps.sh). Pins go in dependencyManagement."""
import os, sys
KOTLIN = '2.2.21'
EXTRA_PINS = [l.strip() for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'seed-pins.txt'))
              if l.strip() and not l.startswith('#')]
PINS = EXTRA_PINS + [
    'androidx.appcompat:appcompat-resources:1.6.1:aar', 'androidx.annotation:annotation:1.8.1',
    'androidx.annotation:annotation-jvm:1.8.1',
    'org.jetbrains.kotlinx:kotlinx-coroutines-core:1.6.4', 'org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.6.4',
    'org.jetbrains.kotlinx:kotlinx-coroutines-android:1.6.4',
    'org.jetbrains.kotlin:kotlin-stdlib:%s' % KOTLIN, 'org.jetbrains.kotlin:kotlin-stdlib-jdk7:%s' % KOTLIN,
    'org.jetbrains.kotlin:kotlin-stdlib-jdk8:%s' % KOTLIN, 'org.jetbrains.kotlin:kotlin-stdlib-common:%s' % KOTLIN,
    'org.jetbrains.kotlin:kotlin-reflect:%s' % KOTLIN,
    'org.robolectric:nativeruntime-dist-compat:1.0.19',
    'androidx.room:room-runtime:2.4.2:aar', 'androidx.room:room-common:2.4.2', 'androidx.room:room-ktx:2.4.2:aar',
] + ['androidx.lifecycle:lifecycle-common:2.5.1', 'androidx.lifecycle:lifecycle-common-java8:2.5.1'] + [
    'androidx.lifecycle:lifecycle-%s:2.5.1:aar' % a for a in ('runtime', 'runtime-ktx', 'viewmodel', 'viewmodel-ktx', 'viewmodel-savedstate',
      'livedata', 'livedata-core', 'livedata-core-ktx', 'livedata-ktx', 'service')] + ['androidx.lifecycle:lifecycle-process:2.5.0:aar']
TEST = ['org.robolectric:robolectric:4.18.1:jar', 'junit:junit:4.13.2:jar', 'androidx.test:core:1.6.1:aar']

def dep(coord, scope=None, mgmt=False):
    g, a, v, *t = coord.split(':')
    v = v.replace('${kotlin.version}', KOTLIN)
    s = '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>' % (g, a, v)
    if t and '@' in t[0]:
        s += '<classifier>%s</classifier>' % t[0].split('@')[1]
    elif t and t[0] != 'jar':
        s += '<type>%s</type>' % t[0]
    if scope:
        s += '<scope>%s</scope>' % scope
    if g in ('com.birbit', 'com.readystatesoftware.chuck', 'com.squareup.picasso', 'org.wordpress') or a == 'retrofit':
        s += '<exclusions><exclusion><groupId>com.android.support</groupId><artifactId>*</artifactId></exclusion>'
        if a == 'retrofit':
            s += '<exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>'
        s += '</exclusions>'
    return s + '</dependency>'

here = os.path.dirname(os.path.abspath(__file__))
src = sys.argv[2] if len(sys.argv) > 2 else os.path.join(here, 'seed-deps.txt')
deps = [l.strip() for l in open(src) if l.strip() and not l.startswith('#')]
tests = [d[:-5] for d in deps if d.endswith(':test')]
deps = [d for d in deps if not d.endswith(':test')]
out = sys.argv[1]
os.makedirs(os.path.dirname(out), exist_ok=True)
with open(out, 'w') as f:
    f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>seed</groupId><artifactId>seed</artifactId><version>1</version>\n<dependencyManagement><dependencies>\n')
    # each AAR pin is also written untyped: some POMs name AARs as jars, and dependencyManagement matches on the type
    f.write('\n'.join(dep(p, mgmt=True) for p in PINS + [p.rsplit(':', 1)[0] for p in PINS if p.endswith(':aar')]))
    f.write('\n</dependencies></dependencyManagement>\n<dependencies>\n')
    f.write('\n'.join(dep(d) for d in deps))
    f.write('\n' + '\n'.join(dep(d, 'test') for d in (tests or TEST)))
    f.write('\n</dependencies></project>\n')
