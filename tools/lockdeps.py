#!/usr/bin/env python3
"""Resolve Android (AAR + JAR) dependencies the way Gradle would (highest version wins,
Gradle module metadata, KMP 'available-at' redirects, dependency constraints) and print a
flat, fully pinned Maven <dependency> list (each with its real <type> and a *:* exclusion).

Usage: tools/lockdeps.py deps.txt [pom.xml]   (with pom.xml: rewrites the part between the
       '<!-- BEGIN locked android deps' and '<!-- END locked android deps' comments)
deps.txt lines: 'compile g:a:v' or 'test g:a:v'  (# comments allowed);
'pin g:a:v' (a may be *) holds every artifact it matches at v, whatever others ask for
Metadata files are fetched into ~/.m2 with 'mvn dependency:get' (Maven Central only)."""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')

def path(g, a, v, ext):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.{ext}')

def mvn_get(g, a, v, ext):
    p = path(g, a, v, ext)
    if os.path.exists(p):
        return p
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                        f'-Dartifact={g}:{a}:{v}:{ext}'], capture_output=True, text=True)
    return p if os.path.exists(p) else None

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            q = (m.group(1).lower() if m else p)
            rank = {'dev': -4, 'alpha': -3, 'a': -3, 'beta': -2, 'b': -2, 'rc': -1, 'cr': -1}.get(q, 0)
            out.append((0 if rank < 0 else 1, rank, int(m.group(2)) if m and m.group(2) else 0, q))
    return out

def vmax(vs):
    return max(vs, key=vkey)

def clean(v):
    if not v: return None
    m = re.match(r'^\[([^,\]]+)(,\s*([^\]\)]*))?[\]\)]$', v)
    if m:  # [x,x] or [x,) -> x
        return m.group(1)
    return v

meta_cache = {}
MISSING = set()

def load_meta(g, a, v):
    """-> dict(files=[ext...], deps=[(g,a,v)], cons=[(g,a,v)], redirect=(g,a,v)|None)"""
    key = (g, a, v)
    if key in meta_cache: return meta_cache[key]
    res = {'files': [], 'deps': [], 'cons': [], 'redirect': None}
    mp = mvn_get(g, a, v, 'module')
    if mp:
        m = json.load(open(mp))
        variants = m.get('variants', [])
        def score(var):
            at = var.get('attributes', {})
            if at.get('org.gradle.category', 'library') != 'library': return -1
            if at.get('org.gradle.usage') not in ('java-runtime', 'java-api'): return -1
            if 'org.gradle.docstype' in at: return -1
            s = 10 if at.get('org.gradle.usage') == 'java-runtime' else 5
            pt = at.get('org.jetbrains.kotlin.platform.type')
            s += {'androidJvm': 100, 'jvm': 50, None: 60}.get(pt, -1000)
            env = at.get('org.gradle.jvm.environment')
            s += {'android': 20, 'standard-jvm': 10, None: 15}.get(env, 0)
            if at.get('org.gradle.libraryelements') == 'aar': s += 1
            return s
        cands = [x for x in variants if score(x) > 0]
        if cands:
            var = max(cands, key=score)
            if 'available-at' in var:
                r = var['available-at']
                res['redirect'] = (r['group'], r['module'], r['version'])
            else:
                for f in var.get('files', []):
                    res['files'].append(f['name'].rsplit('.', 1)[1])
                for d in var.get('dependencies', []):
                    ver = d.get('version', {})
                    vv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                    if vv: res['deps'].append((d['group'], d['module'], clean(vv)))
                for d in var.get('dependencyConstraints', []):
                    ver = d.get('version', {})
                    vv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                    if vv: res['cons'].append((d['group'], d['module'], clean(vv)))
            meta_cache[key] = res
            return res
    pp = mvn_get(g, a, v, 'pom')
    if not pp:
        MISSING.add(f'{g}:{a}:{v}')
        meta_cache[key] = res
        return res
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    root = ET.parse(pp).getroot()
    def t(e, n):
        x = e.find('m:' + n, ns); return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'pom.version': v, 'project.groupId': g}
    pe = root.find('m:properties', ns)
    if pe is not None:
        for c in pe: props[c.tag.split('}')[1]] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    pk = t(root, 'packaging') or 'jar'
    if pk != 'pom': res['files'].append('aar' if pk == 'aar' else 'jar')
    deps = root.find('m:dependencies', ns)
    for d in (deps if deps is not None else []):
        if (t(d, 'scope') or 'compile') not in ('compile', 'runtime'): continue
        if (t(d, 'optional') or 'false') == 'true': continue
        vv = sub(t(d, 'version'))
        if vv and '$' not in vv:
            res['deps'].append((sub(t(d, 'groupId')), t(d, 'artifactId'), clean(vv)))
    meta_cache[key] = res
    return res

PINS = []

def pinned(ga, v):
    for g, a, pv in PINS:
        if ga[0] == g and a in ('*', ga[1]):
            return pv
    return v

def resolve(roots):
    """roots: list of (g,a,v). Returns {ga: version}, graph reachability."""
    sel = {}
    for g, a, v in roots: sel[(g, a)] = pinned((g, a), vmax([v, sel.get((g, a), v)]))
    pool = ThreadPoolExecutor(8)
    while True:
        # walk graph with current selection, collect requested versions
        req = {}
        for g, a, v in roots: req.setdefault((g, a), set()).add(v)
        cons = {}
        seen = set(); frontier = [(g, a) for g, a, _ in roots]
        while frontier:
            todo = [ga for ga in frontier if ga not in seen]
            seen.update(todo)
            metas = list(pool.map(lambda ga: load_meta(ga[0], ga[1], sel.get(ga) or vmax(req[ga])), todo))
            frontier = []
            for ga, m in zip(todo, metas):
                edges = list(m['deps']) + ([m['redirect']] if m['redirect'] else [])
                for g2, a2, v2 in edges:
                    req.setdefault((g2, a2), set()).add(v2)
                    frontier.append((g2, a2))
                for g2, a2, v2 in m['cons']:
                    cons.setdefault((g2, a2), set()).add(v2)
        new = {}
        for ga in seen:
            vs = set(req[ga]) | cons.get(ga, set())
            new[ga] = pinned(ga, vmax(list(vs)))
        if new == sel:
            return sel
        sel = new

def main():
    lines = [l.split('#')[0].split() for l in open(sys.argv[1])]
    lines = [l for l in lines if l]
    PINS.extend(tuple(c.split(':')) for s, c in lines if s == 'pin')
    lines = [l for l in lines if l[0] != 'pin']
    all_roots = [tuple(c.split(':')) for s, c in lines]
    comp_roots = [tuple(c.split(':')) for s, c in lines if s == 'compile']
    sel = resolve(all_roots)
    # reachability from compile roots under final selection
    def reach(rts):
        seen = set(); st = [(g, a) for g, a, _ in rts]
        while st:
            ga = st.pop()
            if ga in seen: continue
            seen.add(ga)
            m = load_meta(ga[0], ga[1], sel[ga])
            for g2, a2, _ in m['deps'] + ([m['redirect']] if m['redirect'] else []): st.append((g2, a2))
        return seen
    comp = reach(comp_roots)
    out = ['<!-- generated by tools/lockdeps.py from deps.txt: do not edit by hand -->']
    for ga in sorted(sel):
        v = sel[ga]; m = load_meta(ga[0], ga[1], v)
        if not m['files']: continue  # pure redirect / pom-only module
        ext = 'aar' if 'aar' in m['files'] else 'jar'
        scope = '' if ga in comp else '\n      <scope>test</scope>'
        typ = '\n      <type>aar</type>' if ext == 'aar' else ''
        out.append(f'''    <dependency>
      <groupId>{ga[0]}</groupId>
      <artifactId>{ga[1]}</artifactId>
      <version>{v}</version>{typ}{scope}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>''')
    lock = '\n'.join(out)
    if len(sys.argv) > 2:  # splice into the pom between the BEGIN/END marker comments
        pom = open(sys.argv[2]).read()
        b = pom.index('\n', pom.index('<!-- BEGIN locked android deps')) + 1
        e = pom.rindex('\n', 0, pom.index('<!-- END locked android deps')) + 1
        open(sys.argv[2], 'w').write(pom[:b] + lock + '\n' + pom[e:])
    else:
        print(lock)
    missing = sorted(m for m in MISSING if tuple(m.split(':')[:2]) in sel and sel[tuple(m.split(':')[:2])] == m.split(':')[2])
    if missing:  # (versions asked for on the way but not chosen in the end don't count)
        sys.exit('NOT SERVED (pick other versions): ' + ' '.join(missing))

main()
