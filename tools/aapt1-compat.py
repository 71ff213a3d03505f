#!/usr/bin/env python3
"""Copy resource directories, rewriting what aapt2 accepts but Debian's aapt (aapt1) does not.
usage: aapt1-compat.py OUT_ROOT NAME=RESDIR...   -> OUT_ROOT/NAME/ per input; prints
navigation graph names found (for the R.navigation alias class) on stdout.
  * <macro name="m">body</macro> (values): removed, every @macro/m replaced by body
  * <id name="x"/> (values)               -> <item type="id" name="x"/>
  * <dimen name="x">30%</dimen>            -> <item type="dimen" format="fraction" ...>
  * <dimen name="x">0.12</dimen> (no unit)   -> <item type="dimen" format="float" ...>
  * an <attr> named twice in one <declare-styleable>: the repeat is dropped;
    format= on an android:x attr there is dropped (aapt1 takes it as a redefinition)
  * "@id/x" in layout/xml/menu files -> "@+id/x" (aapt1 rejects forward references)
  * res/navigation*/ (no such type in aapt1) -> res/xml*/, @navigation/ -> @xml/"""
import os, re, shutil, sys

out_root, pairs = sys.argv[1], [a.split('=', 1) for a in sys.argv[2:]]
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
FLOAT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9]*\.?[0-9]+)\s*</dimen>')
ID = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)

def dedupe(m):
    seen = set()
    def one(a):
        if a.group(1) in seen: return ''
        seen.add(a.group(1))
        if a.group(1).startswith('android:'):  # format= on android:x reads as a redefinition
            return re.sub(r'\s+format="[^"]*"', '', a.group(0))
        return a.group(0)
    return m.group(1) + ATTR.sub(one, m.group(2)) + m.group(3)

macros, files = {}, []
for name, src in pairs:
    dst = os.path.join(out_root, name)
    shutil.rmtree(dst, ignore_errors=True)
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd): continue
        dd = os.path.join(dst, re.sub(r'^navigation', 'xml', d))
        if d.startswith('navigation'):
            for f in os.listdir(sd): print(os.path.splitext(f)[0])
        os.makedirs(dd, exist_ok=True)
        for f in os.listdir(sd):
            sf, df = os.path.join(sd, f), os.path.join(dd, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sf, df); continue
            text = open(sf, encoding='utf-8').read()
            if d.startswith('values'):
                for mm in MACRO.finditer(text): macros[mm.group(1)] = mm.group(2).strip()
                text = MACRO.sub('', text)
                text = ID.sub(r'<item type="id" name="\1"/>', text)
                text = FRACTION_DIMEN.sub(r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                text = FLOAT_DIMEN.sub(r'<item type="dimen" name="\1" format="float">\2</item>', text)
                text = STYLEABLE.sub(dedupe, text)
            files.append((df, text))
for df, text in files:
    if '@macro/' in text:
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = text.replace('@navigation/', '@xml/')
    if '/values' not in df:  # aapt1 rejects forward @id/ refs that aapt2 accepts
        text = text.replace('"@id/', '"@+id/')
    open(df, 'w', encoding='utf-8').write(text)
