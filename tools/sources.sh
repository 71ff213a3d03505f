#!/usr/bin/env bash
# Links every first-commit source under src/main/java into target/src-included, less the files
# listed in excluded-sources.txt (one path under src/main/java a line; '#' starts a comment).
# The pom compiles target/src-included (Kotlin and Java), so the exclusion list decides the build.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/src-included
rm -rf $out; mkdir -p $out
python3 - "$out" <<'PY'
import os, sys
out = sys.argv[1]
excl = set()
for l in open('excluded-sources.txt'):
    l = l.split('#')[0].strip()
    if l: excl.add(l)
n = 0
for d, _, fs in os.walk('src/main/java'):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), 'src/main/java')
        if rel in excl or not f.endswith(('.java', '.kt')): continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(d, f)), dst)
        n += 1
print(f'sources: {n} first-commit files in the build, {len(excl)} excluded')
PY
