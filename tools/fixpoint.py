#!/usr/bin/env python3
"""Grow/shrink the build: tools/fixpoint.py <repo> [--max N] [--grow PREFIX...]
Shrink: compile; every file under src/main/java with a compile error goes into excluded-sources.txt;
repeat until the compile is green. --grow first takes the excluded entries that start with any PREFIX
(none given = all) out of the list. Errors in stubs/ or anything else stop it. Runs `mvn -B compile`
(or $MVN)."""
import re, subprocess, sys, os
repo = os.path.abspath(sys.argv[1]); args = sys.argv[2:]
grow = None; maxit = 30
if '--grow' in args:
    i = args.index('--grow'); grow = [a for a in args[i+1:] if not a.startswith('--') and not a.isdigit()] or ['']
if '--max' in args: maxit = int(args[args.index('--max')+1])
EX = os.path.join(repo, 'excluded-sources.txt')
def read():
    return [l.rstrip('\n') for l in open(EX)]
def entries(lines):
    return [l.split('#')[0].strip() for l in lines if l.split('#')[0].strip()]
if grow is not None:
    lines = read(); keep = []; n = 0
    for l in lines:
        e = l.split('#')[0].strip()
        if e and any(e.startswith(p) for p in grow): n += 1; continue
        keep.append(l)
    open(EX, 'w').write('\n'.join(keep) + '\n'); print(f'grow: {n} entries taken out', flush=True)
pat = re.compile(r'(?:e: )?(?:file://)?(/[^\s:\[]+\.(?:kt|java))(?::\[?\d+[,:]\d+\]?| )')
added_total = []
for it in range(maxit):
    p = subprocess.run([os.environ.get('MVN', 'mvn'), '-B', 'compile'], cwd=repo, capture_output=True, text=True)
    out = p.stdout + p.stderr
    if p.returncode == 0:
        ls = sorted(set(entries(read()))); open(EX, 'w').write('\n'.join(ls) + '\n')
        print(f'green after {it} rounds; {len(added_total)} files excluded:'); [print('  ' + f) for f in added_total]; sys.exit(0)
    bad = set(); other = set()
    for line in out.splitlines():
        if 'ERROR' not in line and not line.startswith('e: '): continue
        for m in pat.finditer(line):
            f = m.group(1)
            if '/target/src-included/' in f: bad.add(f.split('/target/src-included/', 1)[1])
            elif f.startswith(repo + '/src/main/java/'): bad.add(f[len(repo) + 15:])
            else: other.add(f)
    if other:
        print('errors outside src/main/java:'); [print('  ' + o) for o in sorted(other)]
        print('\n'.join([l for l in out.splitlines() if any(o in l for o in other)][:40])); sys.exit(2)
    cur = set(entries(read()))
    new = sorted(bad - cur)
    if not new:
        print('build fails with no file to exclude:'); print('\n'.join(out.splitlines()[-60:])); sys.exit(3)
    with open(EX, 'a') as fh:
        for f in new: fh.write(f + '\n')
    added_total += new
    print(f'round {it}: {len(new)} files excluded', flush=True)
print('no fixpoint within max rounds'); sys.exit(4)
