#!/usr/bin/env python3
"""Counts the compile errors of each file in excluded-sources.txt and writes tools/excluded-errors.tsv
(path, errors, first error, the names it could not find), a fact that tools/excluded-reasons.py reads. Two compiles, each with the
rest of the build: every excluded Kotlin and Java file in (kotlinc reports the Kotlin files' errors);
then only the excluded Java files in (javac runs only once Kotlin is green). excluded-sources.txt is
put back afterwards. The counts are a lower bound: javac reports the errors of later phases (method
bodies) only when the earlier ones (declarations) are clean. Run in the repo, with nothing else building there:

    python3 tools/excluded-errors.py [repo]
"""
import os, re, subprocess, sys
from collections import defaultdict

repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
EX = os.path.join(repo, 'excluded-sources.txt')
orig = open(EX).read()
entries = sorted({l.split('#')[0].strip() for l in orig.splitlines() if l.split('#')[0].strip()})
pat = re.compile(r'(?:file://)?/\S*?/target/src-included/(\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)?\s+(.*)')
errors = defaultdict(set)
missing = defaultdict(set)         # file -> names the compiler could not find (classes, functions)

def compile_with(out_list, want):
    open(EX, 'w').write('\n'.join(out_list) + '\n')
    p = subprocess.run(['mvn', '-B', 'compile'], cwd=repo, capture_output=True, text=True)
    os.makedirs(os.path.join(repo, 'target'), exist_ok=True)
    open(os.path.join(repo, 'target', 'excluded-errors' + want.replace('.', '-') + '.log'), 'w').write(p.stdout + p.stderr)
    last = None
    n0 = len(errors)
    for line in (p.stdout + p.stderr).splitlines():
        if 'ERROR' not in line: continue
        m = pat.search(line)
        if m and m.group(1).endswith(want) and m.group(1) in entries:
            errors[m.group(1)].add((m.group(2), m.group(3), m.group(4).strip()))
            last = m.group(1)
            u = re.search(r"Unresolved reference '([\w.]+)'", m.group(4))           # kotlinc
            if u: missing[last].add(u.group(1).split('.')[-1])
        elif m: last = None
        elif last:
            u = re.search(r'symbol:\s+(?:class|variable|method)\s+(\w+)', line)   # javac's next line
            if u: missing[last].add(u.group(1))
    if p.returncode and len(errors) == n0:
        # the build failed but no excluded file was blamed (javac never ran, or another part broke):
        # the counts of this pass would be wrong, so stop and point at the log
        sys.exit(f'excluded-errors: the {want} pass failed with no error in an excluded file; see target/excluded-errors{want.replace(".", "-")}.log')

# a Java file whose class a built Kotlin file of the same path declares can't go in beside it: kept out of
# both passes, with that redeclaration as its error
dup = [e for e in entries if e.endswith('.java') and e[:-5] + '.kt' not in entries
       and os.path.exists(os.path.join(repo, 'src/main/java', e[:-5] + '.kt'))]
for e in dup:
    errors[e].add(('0', '0', f'Redeclaration: the class is built from {e[:-5]}.kt'))
try:
    compile_with(dup, '.kt')                                        # all in: Kotlin errors
    compile_with([e for e in entries if e.endswith('.kt')] + dup, '.java')  # Java in: javac errors
finally:
    open(EX, 'w').write(orig)

with open(os.path.join(repo, 'tools/excluded-errors.tsv'), 'w') as fh:
    for e in entries:
        errs = sorted(errors.get(e, ()), key=lambda x: (int(x[0] or 0), int(x[1] or 0)))
        first = errs[0][2].replace('\t', ' ')[:120] if errs else ''
        fh.write(f'{e}\t{len(errs)}\t{first}\t{",".join(sorted(missing.get(e, ())))}\n')
print(f'{sum(1 for e in entries if errors.get(e))} of {len(entries)} excluded files have errors')
