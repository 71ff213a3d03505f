#!/usr/bin/env python3
"""Writes tools/excluded-reasons.md: the reason each file in excluded-sources.txt stays out, from facts
read off the tree (no file is judged by hand). Run after `mvn initialize` (it reads the libraries'
classes from ~/.m2 and target/aar/classes-main):

    python3 tools/excluded-reasons.py [repo]

Reasons (the only ones allowed):
  copy     - another copy of the class is built: a built file declares the same class name (same
             package, or another package with most of the same identifiers); or a library on the
             classpath holds it (the same qualified name, or a class of the same simple name whose
             class file holds at least LIBCOPY of the file's identifiers: a library copy); or the
             file holds only extension functions whose receivers' built classes declare members of
             the same name and parameter count (Kotlin calls the member: a built copy).
  uncalled - nothing calls it, it is no screen, command or handler, and it needs more than small
             mends. Nothing calls it: no built file (sources, stubs/sdk, manifest, res; comments and
             strings left out) names any of its top-level declarations (`x.f` names a top-level
             function f only when f is an extension taking that many arguments: otherwise it calls
             the member f of x's type), the names of the classes it declares (X.kt need not declare
             class X: a Kotlin file's name counts for nothing) and its supertypes are
             no screen/command/handler, and every excluded file that names it is uncalled too (a
             file named by an excluded screen, or by an excluded file a built one names, is called
             through that file). More than small mends: it uses at least MENDS names that neither
             the tree nor the libraries hold (unresolved imports, R8-minified names like `f0_2`);
             or, once tools/excluded-errors.py has written tools/excluded-errors.tsv, it has at
             least ERRS compile errors of its own when compiled with the rest of the tree (a lower
             bound), or fewer, one of them a name (class, object, composable) that neither the
             tree nor a library declares (code to write, which is written only for a file
             that is then used; a name imported from a subpackage of a tree package that no library
             holds is the tree's, not a library's), or a lower-case member it uses (`x.name`,
             `name(..)`) that no file of the tree and no library class declares (code to write too); or it is a generated Gson adapter with at least ERRS lines that
             name model types or members the value class it builds lacks (or, when no file declares
             that value, that many members it would have to be written with); or it names an
             excluded file that needs more than small mends (it can't compile before that file
             does). A Kotlin file whose every top-level declaration is `private` can be named by no
             other file: nothing calls it, whatever its name says.
  cant     - it can't be made to compile. Only one fact here decides it: Compose-compiler output
             written out as source (a restart lambda `invoke(composer: Composer, changed: Int)` that
             hands the Composer on to a library composable, or to one the tree declares @Composable
             with no Composer parameter, as the compiler's lowered code does; the Composer may follow
             other parameters, as in a lazy item's `invoke(scope, index, composer, changed)`). Two
             more shapes of it: the lambda hands the Composer on to a function that no file or
             library declares (a function that takes a Composer can call no composable, so only more
             compiler output could be written for it), or it calls the compose runtime's internal
             `updateChangedFlags` (only the compiler's output reaches it). Kotlin source can't
             pass that hidden argument, and a non-@Composable invoke can't call a composable at all;
             no built file has that shape. Other files that can't compile are not
             told apart by any fact here and stay under "still to bring in".
Files that fit none are listed last as still to bring in, with the fact that keeps them from a reason,
unless tools/excluded-judged.tsv gives the reason found by trying to bring the file in (its why is shown).
"""
import os, re, sys, zipfile, xml.etree.ElementTree as ET
from collections import defaultdict

repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
SRC = os.path.join(repo, 'src/main/java')
MENDS = 3

def rel(p, base): return os.path.relpath(p, base)
excluded = [l.split('#')[0].strip() for l in open(os.path.join(repo, 'excluded-sources.txt'))]
excluded = sorted(e for e in excluded if e)
exset = set(excluded)

def files_under(d, exts=('.kt', '.java')):
    for root, _, fs in os.walk(d):
        for f in fs:
            if f.endswith(exts): yield os.path.join(root, f)

KW = set('''abstract as break by case catch class const continue data default do else enum extends false final
finally for fun if implements import in init inline interface internal is lateinit new null object open
operator override package private protected public return sealed static super suspend this throw true try
typealias val var void when while int long boolean double float char byte short String Unit Any'''.split())
DECL = re.compile(r'^\s*(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|protected|internal|abstract|final|open|sealed|data|'
                  r'enum|annotation|inline|value|static|strictfp|inner|fun|companion|external|suspend|operator|infix|tailrec|const)\s+)*'
                  r'(class|interface|object|@interface|enum|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)')

class Src:
    def __init__(self, path, relpath):
        self.path, self.rel = path, relpath
        self.text = open(path, encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', self.text, re.M)
        self.java = path.endswith('.java')
        self.types, self.tops = set(), set()
        depth = 0
        self.private_only = path.endswith('.kt')        # every top-level declaration is `private`
        for line in self.text.splitlines():
            if depth == 0:
                m = DECL.match(line)
                if m:
                    kind, name = m.groups()
                    (self.tops if kind in ('fun', 'val', 'var') else self.types).add(name)
                    if not re.match(r'\s*(?:@\w+(?:\([^)]*\))?\s+)*private\b', line): self.private_only = False
            depth += line.count('{') + line.count('(') - line.count('}') - line.count(')')
            depth = max(depth, 0)
        # code only: comments and string literals name nothing
        code = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', ' ', self.text, flags=re.S)
        self.code = code
        self.words = set(re.findall(r'\b[A-Za-z_]\w*\b', code))
        self.minified = sorted(set(re.findall(r'\b[a-z]{1,2}\d?_\d\b', code)))
        self.idents = {w for w in self.words if w not in KW and len(w) > 2}

    def names(self): return self.types | self.tops

    def classnames(self, copy=False):
        """The classes the file stands for: a Java file is its own name (to find a copy, the classes
        it declares); X.kt need not declare class X (it may hold only functions), so only the types
        a Kotlin file declares count."""
        base = os.path.basename(self.rel).split('.')[0]
        if not self.java: return set(self.types)
        return (self.types or {base}) if copy else {base}

    def extensions(self):
        """Top-level functions/properties declared on a receiver (`fun T.f`, `val T.p`)."""
        if not hasattr(self, '_ext'): self._ext = {n for n in self.tops if re.search(r'\b(?:fun|val|var)\s+(?:<[^>]*>\s*)?[\w.?<>, ]*?\.' + n + r'\b', self.code)}
        return self._ext

# every source of the tree, built or not, and what else is built with the app
tree = {}
for p in files_under(SRC): tree[rel(p, SRC)] = Src(p, rel(p, SRC))
built = [s for r, s in tree.items() if r not in exset]
stubs = [Src(p, rel(p, repo)) for p in files_under(os.path.join(repo, 'stubs/sdk'))]
xmltext = ''
for p in [os.path.join(repo, 'src/main/AndroidManifest.xml')] + list(files_under(os.path.join(repo, 'src/main/res'), ('.xml',))):
    xmltext += re.sub(r'<!--.*?-->', '', open(p, encoding='utf-8', errors='replace').read(), flags=re.S)  # a comment names nothing

declared = set()                      # fully qualified names the tree (and stubs) declare
packages = set()
generated = [Src(p, rel(p, repo)) for p in files_under(os.path.join(repo, 'target/generated-sources'))]
for s in list(tree.values()) + stubs + generated:
    packages.add(s.pkg)
    for n in s.names(): declared.add(f'{s.pkg}.{n}' if s.pkg else n)

# the libraries' classes: the pom's dependencies in ~/.m2, the unpacked AAR classes, android-all
libclasses, libpkgs = set(), set()
def addclass(name):
    name = name[:-6].replace('/', '.').replace('$', '.')
    libclasses.add(name)
    parts = name.split('.')
    for i in range(1, len(parts)): libpkgs.add('.'.join(parts[:i]))
m2 = os.path.expanduser('~/.m2/repository')
ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
pom = ET.parse(os.path.join(repo, 'pom.xml')).getroot()
for dep in pom.findall('m:dependencies/m:dependency', ns):
    g, a, v = (dep.findtext(f'm:{k}', '', ns) for k in ('groupId', 'artifactId', 'version'))
    jar = os.path.join(m2, *g.split('.'), a, v, f'{a}-{v}.jar')
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('.class'): addclass(n)
aar = os.path.join(repo, 'target/aar/classes-main')
for root, _, fs in os.walk(aar):
    for f in fs:
        if f.endswith('.class'): addclass(rel(os.path.join(root, f), aar))
if not libclasses: sys.exit('no library classes found: run mvn initialize first')

def resolves(imp):
    """An import resolves when the tree or a library holds it (or its outer class, or for a
    lower-case last part, a top-level function of a package that exists)."""
    if imp.endswith('.*'):
        p = imp[:-2]; return p in packages or p in libpkgs or p in declared or p in libclasses
    parts = imp.split('.')
    for i in range(len(parts), 0, -1):
        q = '.'.join(parts[:i])
        if q in declared or q in libclasses: return True
    p = '.'.join(parts[:-1])
    if parts[-1][:1].islower() and p in packages: return True
    # a library package: its top-level functions (Compose's Column, ...) live in *Kt classes
    return p in libpkgs and not re.fullmatch(r'[a-z]{1,2}\d?_\d', parts[-1])

# who names what: per built file, text with word sets (built sources + stubs)
users = built + stubs
by_pkg = defaultdict(list)
for s in users: by_pkg[s.pkg].append(s)

def names_fq(u, fq):
    """u's code names fq itself (not a longer name that starts with it)."""
    return re.search(r'(?<![\w.])' + re.escape(fq) + r'\b', u.code) is not None

def names_plain(u, s, n):
    """u names s's declaration n by its simple name. A top-level function or property that is no
    extension is named only where no receiver precedes it: `x.f` on another type calls that type's
    member f, not s's f."""
    if n not in u.words: return False
    if n in s.types: return True
    if n in s.extensions():
        # `x.f(..)` with another number of arguments than the extension takes calls x's own member
        arity = {len([q for q in ps.split(',') if ':' in q]) for _, f, ps in EXT.findall(s.code) if f == n}
        if not arity: return True                                  # an extension property
        for m in re.finditer(r'(?<![\w])' + re.escape(n) + r'\b(\s*\()?', u.code):
            if not m.group(1): return True                         # a reference, not a call
            i, d, args, seen = m.end(), 1, 0, False
            while i < len(u.code) and d:
                c = u.code[i]
                if c in '([{': d += 1
                elif c in ')]}': d -= 1
                elif c == ',' and d == 1: args += 1
                elif not c.isspace() and d >= 1: seen = True
                i += 1
            if (args + 1 if seen else 0) <= max(arity): return True
        return False
    return re.search(r'(?<![\w.])' + re.escape(n) + r'\b', u.code) is not None

def callers(s):
    """Built files that name one of s's top-level declarations."""
    found = []
    for n in s.names():
        fq = f'{s.pkg}.{n}'
        if re.search(r'\b' + re.escape(fq) + r'\b', xmltext): found.append('res/manifest')
        for u in by_pkg.get(s.pkg, []):
            # a built file of the package that declares or imports the name itself names its own
            if u.rel != s.rel and names_plain(u, s, n) and n not in u.names() and \
                    not any(i.endswith('.' + n) for i in u.imports): found.append(u.rel)
        for u in users:
            if u.pkg != s.pkg and n in u.words and (names_fq(u, fq) or f'{s.pkg}.*' in u.imports and names_plain(u, s, n)):
                found.append(u.rel)
        if found: break
    return found

SCREEN_NAME = re.compile(r'(Fragment|Activity|Screen|Dialog|Sheet|Command|Handler)$')
# a Service/Receiver/Worker is an Android component only through its supertypes (a REST client
# interface or a binder named *Service is none): no name rule for these
SCREEN_BASE = re.compile(r'\w*(?:Fragment|Activity|Service|BroadcastReceiver|Worker|DialogFragment)')
def supertypes(text):
    """Simple names of the supertypes the file's classes declare: Java's extends/implements clause,
    Kotlin's `: A(), B` after the class header (a parameter's `name: Type` is no supertype)."""
    code = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', ' ', text, flags=re.S)
    out = []
    for m in re.finditer(r'\b(?:class|interface|object)\s+(\w+)', code):
        i = m.end()
        def skip(i, o, c):
            if i < len(code) and code[i] == o:
                d = 0
                while i < len(code):
                    d += (code[i] == o) - (code[i] == c); i += 1
                    if d == 0: break
            return i
        while i < len(code) and code[i] in ' \t': i += 1
        i = skip(i, '<', '>')
        hm = re.match(r'\s*(?:(?:private|internal|protected|public|@\w+(?:\([^)]*\))?)\s+)*(?:constructor\s*)?', code[i:])
        i += hm.end()
        i = skip(i, '(', ')')
        rest = code[i:i + 400]
        km = re.match(r'\s*:\s*([^{\n]*)', rest) or re.match(r'\s*((?:extends|implements)\s[^{]*)', rest)
        if km:
            body = re.sub(r'<[^<>]*(?:<[^<>]*>[^<>]*)*>|\([^()]*\)', '', km.group(1))
            body = re.sub(r'->\s*[\w.?]+', '', body)          # a function type's result is no supertype
            out += [n.split('.')[-1] for n in re.findall(r'[\w.]+', body) if n not in ('extends', 'implements', 'by', 'where')]
    return out
treetypes = {}
for t in tree.values():
    for n in t.types: treetypes.setdefault(n, t)
def android_base(name, depth=0):
    """The supertype is a screen/service/receiver/worker base: by its name when a library holds it;
    through its own supertypes when the tree declares it."""
    t = treetypes.get(name)
    if t is None or depth > 4: return bool(SCREEN_BASE.fullmatch(name)) and name in libsimple
    return any(android_base(n, depth + 1) for n in supertypes(t.text) if n != name)
def screen_like(s):
    for base in sorted(s.classnames()):
        if SCREEN_NAME.search(base): return f'{base} by its name'
    for n in supertypes(s.text):
        if android_base(n): return f'extends {n}'
    if re.search(r'@Composable\s+(?:\w+\s+)*fun\s+\w*(Screen|Dialog|Sheet)\s*\(', s.text): return 'a @Composable screen'
    return None

builttypes = defaultdict(list)
for u in built:
    for n in u.types: builttypes[n].append(u)
EXT = re.compile(r'^\s*(?:(?:internal|public|private|suspend|inline|operator|infix)\s+)*fun\s+(?:<[^>]*>\s*)?([\w.]+)\.(\w+)\s*\(([^)]*)\)', re.M)
def shadowed(s):
    """The file declares only extension functions, and the built class of each receiver declares a
    member of the same name: Kotlin calls the member, the extension is never called (a copy)."""
    if not s.rel.endswith('.kt') or s.types or not s.tops: return None
    exts = {f: (r.split('.')[-1], ps.count(':')) for r, f, ps in EXT.findall(s.code)}
    if set(exts) != s.tops: return None
    for f, (r, n) in exts.items():           # a member of the same name and parameter count
        u = next((u for u in builttypes.get(r, ()) if any(ps.count(':') == n for ps in
                  re.findall(r'\bfun\s+' + f + r'\s*\(([^)]*)\)', u.code))), None)
        if u is None: return None
    return f'built copy: the member `{r}.{f}` in `{u.rel}` (a member shadows an extension of its name)'

def copy_of(s):
    """A built file that declares the same class: same package and name, or same name elsewhere
    sharing most identifiers."""
    names = s.classnames(copy=True)
    best = None
    for u in built:
        same = names & u.types
        if not same: continue
        if any(f'{u.pkg}.{n}' in s.code for n in same): continue   # it names that class: not a copy
        if u.pkg == s.pkg: return u.rel, 1.0
        inter = len(s.idents & u.idents) / max(1, len(s.idents))
        if inter >= 0.7 and (best is None or inter > best[1]): best = (u.rel, inter)
    return best

def tree_pkg(p):
    """A package of the tree: one it holds, or a subpackage of one that no library holds."""
    return p in packages or (p not in libpkgs and any(p.startswith(q + '.') for q in packages))

# compile errors per file, when tools/excluded-errors.py has counted them
errcount, errmissing = {}, {}
tsv = os.path.join(repo, 'tools/excluded-errors.tsv')
if os.path.exists(tsv):
    for line in open(tsv):
        f, n, first, miss = (line.rstrip('\n').split('\t') + ['', '', ''])[:4]
        errcount[f] = (int(n), first)
        errmissing[f] = [m for m in miss.split(',') if m]
ERRS = 5

# every name the tree (built or not), stubs and generated sources declare as a class, object or
# function, at any depth
alldecl = set()
for t in list(tree.values()) + stubs + generated:
    alldecl.update(re.findall(r'\b(?:class|interface|object|enum|typealias|fun)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', t.code))
    # a Java file's class; a Kotlin file's facade FileKt (X.kt need not declare class X)
    alldecl.add(os.path.basename(t.rel).split('.')[0] + ('' if t.java else 'Kt'))
# every member name the tree, stubs and generated sources declare (Kotlin fun/val/var at any depth,
# Java methods and fields; a Java getter getX/isX is Kotlin's x)
allmembers = set()
for t in list(tree.values()) + stubs + generated:
    if t.java:
        ms = re.findall(r'\b(\w+)\s*\([^;{}]*\)\s*(?:throws\s[\w.,\s]+)?\{', t.code) + \
            re.findall(r'[\w>\]]\s+(\w+)\s*[;=]', t.code)
    else:
        ms = re.findall(r'\b(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.?<>, ]*?\.)?(\w+)', t.code)
    for m in ms:
        allmembers.add(m)
        g = re.match(r'(?:get|is|set)([A-Z]\w*)', m)
        if g: allmembers.add(g.group(1)[:1].lower() + g.group(1)[1:])

def member_candidates(s):
    """The lower-case names the compiler could not find in s that s uses as a member (`x.name`) or
    calls (`name(`), outside its imports, and that no file of the tree declares (R8-minified and
    one- to three-letter names are renames, not code to write)."""
    body = re.sub(r'^\s*(?:import|package)\s[^\n]*', '', s.code, flags=re.M)
    out = []
    for n in errmissing.get(s.rel, ()):
        if not re.fullmatch(r'[a-z][A-Za-z0-9]{3,}', n) or re.fullmatch(r'[a-z]{1,2}\d?_\d', n): continue
        if n in allmembers or n in alldecl: continue
        if any(n in i.split('.') for i in s.imports): continue       # a package of an import
        if re.search(r'\.\s*' + n + r'\b|(?<![\w.])' + n + r'\s*\(', body): out.append(n)
    return out
# the libraries' member names, read only for the candidates (a library's member under another
# receiver is a rename, not code to write)
libmember = set()
def scan_libmembers(cands):
    if not cands: return
    pat = re.compile(rb'\b(?:get|is|set)?(' + b'|'.join(re.escape((c[:1].upper() + c[1:]).encode()) for c in cands) +
                     b'|' + b'|'.join(re.escape(c.encode()) for c in cands) + rb')\b')
    def feed(b):
        for m in pat.findall(b):
            w = m.decode(); libmember.add(w[:1].lower() + w[1:])
    for dep in pom.findall('m:dependencies/m:dependency', ns):
        g, a, v = (dep.findtext(f'm:{k}', '', ns) for k in ('groupId', 'artifactId', 'version'))
        jar = os.path.join(m2, *g.split('.'), a, v, f'{a}-{v}.jar')
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('.class'): feed(z.read(n))
    for root, _, fs in os.walk(aar):
        for f in fs:
            if f.endswith('.class'): feed(open(os.path.join(root, f), 'rb').read())

def missing_code(s):
    """A name the compiler could not find in s (a class, object or composable by its CamelCase
    name) that no file of the tree declares and no library class is named after: code to write.
    A missing lower-case member that neither the tree nor a library declares is code to write too."""
    def known(n): return n in alldecl or n in libsimple or n + 'Kt' in libsimple
    for n in member_candidates(s):
        if n not in libmember: return n
    for n in errmissing.get(s.rel, ()):
        if not re.fullmatch(r'[A-Z][A-Za-z0-9]*[a-z][A-Za-z0-9]*', n) or known(n): continue
        # a variant of a declared name (X2, ImmutableX, XBuilder, ...) may be that class under
        # another name: a rename, not code to write
        base = re.sub(r'^Immutable|\d+$|Builder$|Impl$', '', n)
        if base and (known(base) or known('Immutable' + base)): continue
        # imported from a package the tree doesn't hold: maybe a library under a neutral name (a
        # subpackage of a tree package that no library holds is the tree's, not a library's)
        if any(i.endswith('.' + n) and not tree_pkg(i.rsplit('.', 1)[0]) for i in s.imports): continue
        return n
    return None

def misfit(s):
    """(lines to mend, fact) for a generated Gson adapter that does not fit the value class it builds: the
    lines that name a model type or members (on the written instance, on the builder) that the built value
    class lacks; or, when no file declares the value, the members it would need to be written with.
    javac's count stops short of these (one unknown type hides the uses below it)."""
    if 'generator = "Gsons"' not in s.text: return None
    code = s.code
    values = set(re.findall(r'\bnew\s+(\w+)\s*\.\s*\w*Builder\s*\(', code)) | \
        {v for v in re.findall(r'return\s+new\s+(\w+)\s*\(', code) if not v.endswith(('Exception', 'Error'))}
    if not values: return None
    srcs = [treetypes.get(v) for v in values]
    if any(t is not None and t.rel in exset for t in srcs): return None      # waits on an excluded file
    lines = code.splitlines()
    models = set(re.findall(r'void\s+write\s*\(\s*(?:final\s+)?JsonWriter\s+\w+\s*,\s*(?:final\s+)?(\w+)\s+(\w+)', code))
    models |= set(re.findall(r'\b(\w+)\s+(\w+)\s*=\s*\(\s*\1\s*\)\s*\w+\s*;', code))    # M x = (M) o;
    insts = {v for _, v in models}
    builders = set(re.findall(r'(\w+)\s*=\s*new\s+[\w.]*Builder\s*\(', code))
    if any(t is None for t in srcs):
        # no file declares the value: writing it means one member for each one the adapter reads or sets
        v = sorted(x for x, t in zip(values, srcs) if t is None)[0]
        used = {m for x, m in re.findall(r'(?<![\w.])(\w+)\s*\.\s*(\w+)\b', code)
                if (x in insts or x in builders) and m not in ('initBits', 'optBits')}
        return len(used), f'the value it builds, `{v}`, is declared by no file: writing it takes one member ' \
            f'for each of the {len(used)} the adapter uses ({", ".join(f"`{m}`" for m in sorted(used)[:4])})'
    vtext = ' '.join(t.code for t in srcs)
    btext = ' '.join(t.code[t.code.find('class', t.code.find('Builder')):] if 'Builder' in t.code else t.code for t in srcs)
    wrong = {m for m, _ in models if m != 'Object' and not re.search(r'\b' + m + r'\b', vtext)}
    # the attribute types it reads and writes (TypeAdapter<T> of a tree model) that the value never names
    wrong |= {t for t in re.findall(r'TypeAdapter\s*<\s*(\w+)\s*>', code)
              if t in treetypes and t not in values and not re.search(r'\b' + t + r'\b', vtext)}
    def lacks(v, m, call):
        if v in insts: return call and not re.search(r'\b' + m + r'\s*\(', vtext)      # an accessor the value lacks
        if v in builders and not call:                                                  # a builder field it lacks
            return not re.search(r'[\w>\]]\s+' + m + r'\s*[;=]', btext)
        return False
    bad, eg = 0, []
    for l in lines:
        miss = [f'{v}.{m}' for v, m, c in re.findall(r'(?<![\w.])(\w+)\s*\.\s*(\w+)\b(\s*\()?', l) if lacks(v, m, bool(c))]
        miss += [m for m in wrong if re.search(r'\b' + m + r'\b', l)]
        if miss: bad += 1; eg += [m for m in miss if m not in eg]
    if not bad: return None
    return bad, f'it does not fit the value it builds (`{"`, `".join(sorted(values))}`): {bad} lines name model types ' \
        f'or members that value lacks ({", ".join(f"`{e}`" for e in eg[:4])})'

def mends(s, unresolved):
    """(more than small mends?, fact)"""
    if s.rel in errcount:
        n, first = errcount[s.rel]
        if n == 0: return False, 'no compile error of its own (it waits on files still out)'
        fact = f'{n} compile errors' + (f', first: {first}' if first else '')
        mf = misfit(s)
        if mf and mf[0] >= ERRS and n < ERRS:
            return True, f'{fact}; {mf[1]}'
        miss = missing_code(s) if n < ERRS else None
        if miss:
            # a missing own class is written only when the file is then used
            return True, f'{fact}; it needs `{miss}`, which neither the tree nor a library declares (code to write)'
        return n >= ERRS, fact
    return len(unresolved) >= MENDS, f'{len(unresolved)} unresolved names' + \
        (f', e.g. `{unresolved[0]}`' if unresolved else '')

# who names whom among the excluded files (same rule as callers())
exsrc = {e: tree[e] for e in excluded if e in tree}
byword = defaultdict(list)
for e, u in exsrc.items():
    for w in u.words: byword[w].append(u)
def names_of(s, pool_words):
    """Excluded files that name one of s's top-level declarations."""
    found = set()
    for n in s.names():
        fq = f'{s.pkg}.{n}'
        for u in pool_words.get(n, ()):
            if u.rel == s.rel: continue
            if u.pkg == s.pkg:
                if names_plain(u, s, n) and n not in u.names() and not any(i.endswith('.' + n) for i in u.imports): found.add(u.rel)
            elif names_fq(u, fq) or f'{s.pkg}.*' in u.imports and names_plain(u, s, n): found.add(u.rel)
    return found
excallers = {e: names_of(s, byword) for e, s in exsrc.items()}
exneeds = defaultdict(set)                                 # file -> excluded files it names
for t, cs in excallers.items():
    for c in cs: exneeds[c].add(t)

# the libraries' classes by simple name, to find a file that copies one under another package
libsimple = defaultdict(list)
def addsimple(kind, container, entry):
    libsimple[entry[:-6].split('/')[-1].split('$')[-1]].append((kind, container, entry))
for dep in pom.findall('m:dependencies/m:dependency', ns):
    g, a, v = (dep.findtext(f'm:{k}', '', ns) for k in ('groupId', 'artifactId', 'version'))
    jar = os.path.join(m2, *g.split('.'), a, v, f'{a}-{v}.jar')
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('.class'): addsimple('jar', jar, n)
for root, _, fs in os.walk(aar):
    for f in fs:
        if f.endswith('.class'): addsimple('dir', root, f)
def classwords(kind, container, entry):
    if kind == 'jar':
        with zipfile.ZipFile(container) as z: b = z.read(entry)
    else: b = open(os.path.join(container, entry), 'rb').read()
    return {w.decode() for w in re.findall(rb'[A-Za-z_][A-Za-z0-9_]{2,}', b)}
LIBCOPY = 0.7
def libcopy(s):
    """A library on the classpath holds the class: the same name, or a class of the same simple name
    whose class file holds at least LIBCOPY of the file's identifiers (a library copy)."""
    for n in s.classnames(copy=True):
        fq = f'{s.pkg}.{n}' if s.pkg else n
        if fq in libclasses: return f'the library class `{fq}` is on the classpath'
    for n in s.classnames(copy=True):
        for c in libsimple.get(n, ()):
            share = len(s.idents & classwords(*c)) / max(1, len(s.idents))
            if share >= LIBCOPY:
                name = (c[2] if c[0] == 'jar' else rel(os.path.join(c[1], c[2]), aar))[:-6].replace('/', '.')
                return f'a copy of the library class `{name}` (on the classpath; it holds {share:.0%} of the file\'s identifiers)'
    return None

# the Composer may come after other parameters (a lazy item's restart lambda takes scope and index first)
COMPOSER_PARAM = re.compile(r'fun\s+invoke\s*\([^)]*?\b(\w+)\s*:\s*(?:androidx\.compose\.runtime\.)?Composer\b')
# the tree's functions by name: declared @Composable, or declared with a Composer parameter (lowered by hand)
composable_decl, lowered_decl = set(), set()
for t in tree.values():
    if not t.rel.endswith('.kt'): continue
    for m in re.finditer(r'(@Composable\s+(?:@\w+\s+)*(?:(?:private|internal|public|inline)\s+)*)?fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(([^)]*)\)', t.code):
        if 'Composer' in m.group(3): lowered_decl.add(m.group(2))
        elif m.group(1): composable_decl.add(m.group(2))
def composer_callees(code, n):
    """Names of the calls that get n among their arguments."""
    out = set()
    for m in re.finditer(r'[(,]\s*(?:\w+\s*=\s*)?' + re.escape(n) + r'\s*[,)]', code):
        i, d = m.start(), 0
        while i >= 0:
            if code[i] == ')': d += 1
            elif code[i] == '(':
                if d == 0: break
                d -= 1
            i -= 1
        mm = re.search(r'([\w.]+)\s*$', code[:max(i, 0)])
        if mm: out.add(mm.group(1))
    return out
def compiler_output(s):
    """Compose-compiler output written out as source: a restart lambda (invoke(composer: Composer, ...))
    that hands its Composer on to a composable, the way the compiler's lowered code calls it. The
    composable is a library one (imported from a library package) or one the tree declares
    @Composable with no Composer parameter: Kotlin source sees it without that hidden parameter and
    can't pass it, and a non-@Composable invoke can't call a composable at all, so no mend makes the
    call compile."""
    if not s.rel.endswith('.kt'): return None
    libimports = {i.split('.')[-1]: i for i in s.imports
                  if '.'.join(i.split('.')[:-1]) in libpkgs and i not in declared}
    for m in COMPOSER_PARAM.finditer(s.code):
        n = m.group(1)
        body = s.code[m.end():]
        # the runtime's own flag helpers are internal to it: only the compiler's output calls them
        for h in ('updateChangedFlags',):
            if re.search(r'(?<![\w.])' + h + r'\s*\(', body) and any(i == 'androidx.compose.runtime.' + h for i in s.imports):
                return f'Compose-compiler output: its restart lambda calls the runtime\'s internal `androidx.compose.runtime.{h}`'
        for c in sorted(composer_callees(body, n)):
            last = c.split('.')[-1]
            if last in lowered_decl or last.startswith('composableLambda'): continue   # the runtime's API takes a Composer
            if c == last and last in libimports:
                return f'Compose-compiler output: its restart lambda passes `{n}` to the library composable `{libimports[last]}`'
            if last in composable_decl:
                return f'Compose-compiler output: its restart lambda passes `{n}` to the @Composable `{last}`, which takes no Composer'
            # (a name neither imported nor declared in the tree: a library's class of that name is
            # not in scope either, unless a wildcard import may bring it)
            if c == last and last[:1].isupper() and last not in alldecl and \
                    not any(i.endswith('.' + last) or i.endswith('.*') for i in s.imports):
                # no file or library declares the callee: it would have to be written as compiler
                # output too (a function that takes a Composer can call no composable)
                return f'Compose-compiler output: its restart lambda passes `{n}` to `{last}`, which no file declares and no import brings in (only lowered compiler output could take it)'
    return None

facts = {}
for e in excluded:
    s = tree.get(e)
    if s is None:
        facts[e] = ('gone', 'no such file under src/main/java'); continue
    c = copy_of(s)
    if c:
        facts[e] = ('copy', f'built copy: `{c[0]}`'); continue
    sh = shadowed(s)
    if sh:
        facts[e] = ('copy', sh); continue
    lc = libcopy(s)
    if lc:
        facts[e] = ('copy', lc); continue
    cc = compiler_output(s)
    if cc:
        facts[e] = ('cant', cc); continue
    if s.private_only and s.names():
        # every top-level declaration is file-private: no other file can call it (a file that
        # names it still needs it, and can't compile with it), whatever its name says
        facts[e] = ('free', None); continue
    who = callers(s)
    if who:
        facts[e] = ('called', f'named by built `{who[0]}`'); continue
    scr = screen_like(s)
    if scr:
        facts[e] = ('called', scr); continue
    facts[e] = ('free', None)

# "nothing calls it" holds only when every excluded file that names it is uncalled too: a file named
# by a screen/handler still out, or by a file a built one names, is called (through that file).
called = {e for e, (k, _) in facts.items() if k == 'called'}
via = {}
todo_q = sorted(called)                 # breadth first, in path order: the same answer on every run
while todo_q:
    c = todo_q.pop(0)
    for t in sorted(exneeds.get(c, ())):
        if facts.get(t, ('',))[0] == 'free' and t not in called and not exsrc[t].private_only:
            called.add(t); via[t] = c; todo_q.append(t)

# "more than small mends": its own compile errors/unresolved names, or it names an excluded file that
# needs more than small mends itself (it can't compile before that file is in).
scan_libmembers(sorted({n for e, s in exsrc.items() if 0 < errcount.get(e, (0, ''))[0] < ERRS for n in member_candidates(s)}))
big, bigfact = {}, {}
for e in exsrc:
    s = exsrc[e]
    unresolved = sorted({i for i in s.imports if not resolves(i)} | set(s.minified))
    big[e], bigfact[e] = mends(s, unresolved)
for e in exsrc:
    if facts[e][0] == 'cant': big[e], bigfact[e] = True, facts[e][1]
own_big = {e for e in big if big[e]}
needs_big = {}
changed = True
while changed:
    changed = False
    for e in exsrc:
        if big[e] or facts[e][0] in ('copy', 'gone', 'cant'): continue
        for t in sorted(exneeds.get(e, ())):
            if big.get(t) and facts.get(t, ('',))[0] not in ('copy', 'gone'):
                big[e] = True; needs_big[e] = t; changed = True; break

# a file that the facts above leave "still to bring in" takes the reason a developer gave it after
# trying it, in tools/excluded-judged.tsv (path, copy|uncalled|cant, why), read in no other case
judged = {}
jp = os.path.join(repo, 'tools/excluded-judged.tsv')
if os.path.exists(jp):
    for line in open(jp, encoding='utf-8'):
        f = line.rstrip('\n').split('\t')
        if len(f) == 3 and f[1] in ('copy', 'uncalled', 'cant'): judged[f[0]] = (f[1], f[2])
rows = defaultdict(list)               # reason -> [(file, fact)]
def add_row(k, e, fact, direct=False):
    # a file that a built file or the manifest names, or that is a screen/handler, is called: only
    # "copy" or "can't compile" can keep it out
    if k == 'todo' and e in judged and not (direct and judged[e][0] == 'uncalled'):
        k, fact = judged[e][0], f'tried: {judged[e][1]}'
    rows[k].append((e, fact))
for e in excluded:
    kind, fact = facts[e]
    if kind in ('copy', 'gone', 'cant'):
        rows[kind].append((e, fact)); continue
    if kind == 'called':
        add_row('todo', e, f'{fact}; {bigfact[e]}', direct=True); continue
    if e in via:
        add_row('todo', e, f'named by `{via[e]}`, which is called; {bigfact[e]}'); continue
    if e in needs_big:
        t, chain = needs_big[e], []
        while t in needs_big and len(chain) < 5: chain.append(t); t = needs_big[t]
        via_t = ''.join(f'`{c}`, which needs ' for c in chain)
        rows['uncalled'].append((e, f'{bigfact[e]}; needs excluded {via_t}`{t}` ({bigfact[t]})')); continue
    if big[e]:
        rows['uncalled'].append((e, bigfact[e]))
    else:
        add_row('todo', e, f'nothing built names it; {bigfact[e]}')

TITLES = {
    'copy': 'Another copy of the class is built',
    'uncalled': 'Nothing calls it, it is no screen, command or handler, and it needs more than small mends',
    'cant': 'It can\'t be made to compile',
    'todo': 'No allowed reason yet: still to bring in (or to judge by compiling)',
    'gone': 'Listed but not in the tree',
}
out = ['# Why each excluded file stays out', '',
       'Generated by `python3 tools/excluded-reasons.py` from `excluded-sources.txt` and the tree; do not',
       'edit by hand. Facts used: a built file that declares the same class (copy); the built files, stubs/sdk,',
       'manifest and res that name a file\'s top-level declarations (callers); imports that neither the tree nor',
       'the libraries hold (unresolved names); a screen, command or handler by its name, supertype or',
       '@Composable screen; where these leave a file still to bring in, the reason found by trying to bring it',
       'in (`tools/excluded-judged.tsv`, shown as "tried"). A directory whose files share one reason is one group.', '']
total = sum(len(v) for v in rows.values())
out.append(f'{total} files: ' + ', '.join(f'{len(rows[k])} {k}' for k in TITLES if rows[k]) + '.')
out.append('')
for k, title in TITLES.items():
    if not rows[k]: continue
    out += [f'## {title} ({len(rows[k])})', '']
    groups = defaultdict(list)
    for f, fact in rows[k]: groups[os.path.dirname(f)].append((f, fact))
    for d in sorted(groups):
        fs = groups[d]
        if k == 'uncalled' and len(fs) > 1:
            out.append(f'- `{d}/` ({len(fs)}): ' + '; '.join(f'`{os.path.basename(f)}` {fact}' for f, fact in fs))
        else:
            for f, fact in fs: out.append(f'- `{f}`: {fact}')
    out.append('')
open(os.path.join(repo, 'tools/excluded-reasons.md'), 'w').write('\n'.join(out))
print('\n'.join(out[:9]))
