#!/usr/bin/env python3
"""Dev-time: walks the Google/AAR POMs Gradle-style (highest version wins, POM dependencyManagement
entries act as constraints) and prints the flat <dependency> list that pom.xml holds between its FLAT markers.
Maven itself can't follow these POMs (AAR deps without <type>, exact ranges, lost constraints).
Usage: flatten.py roots.txt [--pin g:a:v ...] > deps.xml   (roots: `g:a:v` a line)"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
WALK = re.compile(r'^(androidx\.|com\.google\.android\.|com\.google\.firebase|com\.facebook\.|com\.github\.|com\.android\.)')
SKIP = re.compile(r'^(org\.jetbrains|com\.google\.code\.gson|com\.squareup|junit|org\.hamcrest)')

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    def one(x):
        subprocess.run(['mvn', '-q', 'dependency:get', '-Dtransitive=false', f'-Dartifact={x[0]}:{x[1]}:{x[2]}:pom'],
                       capture_output=True)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(one, missing))

def key(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            rank = {'alpha': 0, 'beta': 1, 'rc': 2}.get(m.group(1) if m else p, 0)
            out.append((0, rank, int(m.group(2)) if m and m.group(2) else 0))
    out.append((1, 0, 0))
    return out

def clean(v):
    v = (v or '').strip()
    m = re.match(r'^[\[(]([^,\])]*)', v)
    return m.group(1) if m else v

def parse(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    f = lambda e, n: (e.findtext(f'm:{n}', None, ns) or '').strip()
    pack = f(t, 'packaging') or 'jar'
    cons, deps = [], []
    dm = t.find('m:dependencyManagement/m:dependencies', ns)
    for d in (dm if dm is not None else []):
        cons.append((f(d, 'groupId'), f(d, 'artifactId'), clean(f(d, 'version'))))
    ds = t.find('m:dependencies', ns)
    for d in (ds if ds is not None else []):
        if f(d, 'scope') in ('test', 'provided', 'system') or f(d, 'optional') == 'true':
            continue
        ver = clean(f(d, 'version')).replace('${project.version}', v)
        deps.append((f(d, 'groupId'), f(d, 'artifactId'), ver, f(d, 'type') or 'jar'))
    return pack, cons, deps

def main():
    roots = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    pins = {}
    args = sys.argv[2:]
    while args:
        if args[0] == '--pin':
            g, a, v = args[1].split(':'); pins[(g, a)] = v; args = args[2:]
        else:
            args = args[1:]
    ver, typ, plain = {}, {}, {}
    for r in roots:
        g, a, v = r.split(':'); ver[(g, a)] = v
    while True:
        ver.update({k: p for k, p in pins.items() if k in ver})
        fetch([(g, a, v) for (g, a), v in ver.items()])
        new = dict(ver)
        for (g, a), v in ver.items():
            if not os.path.exists(pom_path(g, a, v)):
                print(f'# missing pom {g}:{a}:{v}', file=sys.stderr); continue
            pack, cons, deps = parse(g, a, v)
            typ[(g, a)] = 'aar' if pack == 'aar' else 'jar'
            for dg, da, dv, dt in deps:
                if SKIP.match(dg) or not dv:
                    continue
                if not WALK.match(dg):
                    if key(dv) > key(plain.get((dg, da), '0')):
                        plain[(dg, da)] = dv
                    continue
                if (dg, da) not in new or key(dv) > key(new[(dg, da)]):
                    new[(dg, da)] = dv
            for cg, ca, cv in cons:
                if (cg, ca) in new and cv and key(cv) > key(new[(cg, ca)]):
                    new[(cg, ca)] = cv
        new.update({k: p for k, p in pins.items() if k in new})
        if new == ver:
            break
        ver = new
    rows = [(g, a, v, typ.get((g, a), 'jar'), True) for (g, a), v in sorted(ver.items())]
    rows += [(g, a, v, 'jar', False) for (g, a), v in sorted(plain.items())]
    for g, a, v, t, flat in rows:
        ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if flat else ''
        tp = f'<type>{t}</type>' if t != 'jar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tp}{ex}</dependency>')

main()
