#!/usr/bin/env python3
"""Rewrite AAR resource dirs (compiled for aapt2) into a form Debian's aapt (aapt1, API 29
framework) accepts, keeping every R field the library code expects.
usage: aar-res-compat.py <framework-res.apk> <out dir> <res dir>...   (prints the new res dirs)
 - <id name=x/>                      -> <item type="id" name=x/>
 - <dimen>30%</dimen>                -> <item type="dimen" format="fraction">
 - <macro name=m>V</macro>           -> removed, every @macro/m replaced by V
 - <aapt:attr name=a>X</aapt:attr>   -> X extracted to its own file, parent gets a=@type/file__aapt_N
 - duplicate <attr> inside one declare-styleable -> kept once; format dropped on android:X there
 - @id/x in layouts etc. -> @+id/x (aapt1 does not see ids declared later)
 - android:X attr unknown to the API-29 framework (e.g. lStar): becomes the local attr android_X,
   so R.styleable.Foo_android_X still exists (declare-styleable, style items, XML attributes)
 - @android:color/system_* (API 31 palette)  -> #ff808080 (dynamic colour is then grey)
 - any other resource that references a framework resource newer than API 29 (@android:color/system_*):
   style item / values entry dropped; a whole file dropped if it sits in a -v30+ directory
"""
import os, re, sys, shutil, subprocess
import xml.etree.ElementTree as ET
A = "http://schemas.android.com/apk/res/android"
AUTO = "http://schemas.android.com/apk/res-auto"
AAPT = "http://schemas.android.com/aapt"
for p, u in (("android", A), ("app", AUTO), ("tools", "http://schemas.android.com/tools"),
             ("aapt", AAPT), ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(p, u)

fw_apk, out_root, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(["aapt", "dump", "resources", fw_apk], capture_output=True, text=True).stdout
public = set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+): flags=0x40000000", dump))
fw_attrs = {n.split("/", 1)[1] for n in public if n.startswith("attr/")}
REF = re.compile(r"[@?]\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)")
report, dummies = [], set()

def unknown_ref(s):
    if not s: return None
    for m in REF.finditer(s):
        typ, name = m.group(1) or "attr", m.group(2)
        if s[m.start()] == "?" and typ == "attr" and name in fw_attrs: continue
        if f"{typ}/{name}" not in public: return m.group(0)
    return None

def api_level(dirname):
    m = re.search(r"-v(\d+)(?:-|$)", dirname)
    return int(m.group(1)) if m else 0

# pass 1: macros from every library
macros = {}
for rd in res_dirs:
    for d in os.listdir(rd):
        if not d.startswith("values"): continue
        for f in os.listdir(os.path.join(rd, d)):
            if f.endswith(".xml"):
                for el in ET.parse(os.path.join(rd, d, f)).getroot().findall("macro"):
                    macros[el.get("name")] = (el.text or "").strip()
MACRO = re.compile(r"@macro/([A-Za-z0-9_.]+)")
def expand(s):
    if not s or "@macro/" not in s: return s
    for _ in range(10):
        s2 = MACRO.sub(lambda m: macros[m.group(1)], s)
        if s2 == s: break
        s = s2
    return s

def fix_attr_name(n):
    """android:X unknown to API 29 -> local attr android_X"""
    if n and n.startswith("android:") and n[8:] not in fw_attrs:
        dummies.add("android_" + n[8:]); return "android_" + n[8:]
    return n

SYSCOLOR = re.compile(r"@android:color/(system_[A-Za-z0-9_]+)")
def syscolor(s):
    """@android:color/system_* (API 31 dynamic palette) -> fixed grey, so the resource still exists"""
    if not s or "@android:color/system_" not in s: return s
    def rep(m):
        if f"color/{m.group(1)}" in public: return m.group(0)
        report.append(f"@android:color/{m.group(1)} -> #ff808080"); return "#ff808080"
    return SYSCOLOR.sub(rep, s)

def walk_expand(el):
    el.text = syscolor(expand(el.text)); el.tail = expand(el.tail)
    for k, v in list(el.attrib.items()):
        el.set(k, syscolor(expand(v)))
    for c in el: walk_expand(c)

def fix_values(root, where):
    for el in list(root):
        tag = el.tag
        if tag == "macro":
            root.remove(el); continue
        if tag == "id":
            el.tag = "item"; el.set("type", "id")
        if tag == "dimen" and (el.text or "").strip().endswith("%"):   # aapt1: no fraction in <dimen>
            el.tag = "item"; el.set("type", "dimen"); el.set("format", "fraction")
        if tag == "declare-styleable":
            seen = set()
            for a in list(el):
                if a.tag != "attr": continue
                n = a.get("name")
                if n in seen: el.remove(a); continue
                seen.add(n); a.set("name", fix_attr_name(n))
                if n.startswith("android:") and "format" in a.attrib:   # re-declared framework attr
                    del a.attrib["format"]
        if tag == "style":
            for it in list(el):
                if it.tag != "item": continue
                if unknown_ref(it.text):
                    report.append(f"{where}: style {el.get('name')} item {it.get('name')} dropped ({unknown_ref(it.text)})")
                    el.remove(it); continue
                it.set("name", fix_attr_name(it.get("name")))
            continue
        bad = unknown_ref(ET.tostring(el, encoding="unicode").replace(f'xmlns:android="{A}"', ""))
        if bad and tag not in ("attr", "declare-styleable"):
            report.append(f"{where}: {tag} {el.get('name')} dropped ({bad})"); root.remove(el)

def fix_xml_file(root, where, out_dir, base, counter):
    """non-values XML: unknown android:X attributes, unknown framework refs, aapt:attr"""
    for el in list(root.iter()):
        for k, v in list(el.attrib.items()):
            if k.startswith("{%s}" % A) and k[len(A) + 2:] not in fw_attrs:
                del el.attrib[k]; n = "android_" + k[len(A) + 2:]
                dummies.add(n); el.set("{%s}%s" % (AUTO, n), v)
            elif unknown_ref(v):
                if api_level(where.split("/")[1]) > 29:
                    return f"{where}: attribute {k.split('}')[-1]}={v}"
                del el.attrib[k]; report.append(f"{where}: attribute {k.split('}')[-1]}={v} dropped")
            elif v.startswith("@id/"):          # forward reference: aapt1 wants @+id
                el.set(k, "@+id/" + v[4:])
        for c in list(el):
            if c.tag == "{%s}attr" % AAPT:
                kids = [k for k in c if isinstance(k.tag, str)]
                counter[0] += 1
                name = f"{base}__aapt_{counter[0]}"
                sub = kids[0]
                bad = fix_xml_file(sub, where, out_dir, name, counter)
                if bad: return bad
                ET.ElementTree(sub).write(os.path.join(out_dir, name + ".xml"), encoding="utf-8", xml_declaration=True)
                typ = os.path.basename(out_dir).split("-")[0]
                an = c.get("name")
                an = "{%s}%s" % (A, an[8:]) if an.startswith("android:") else "{%s}%s" % (AUTO, an.split(":")[-1])
                el.set(an, f"@{typ}/{name}"); el.remove(c)
    return None

os.makedirs(out_root, exist_ok=True)
outs = []
for i, rd in enumerate(res_dirs):
    lib = os.path.basename(os.path.dirname(rd.rstrip("/")))
    od = os.path.join(out_root, lib, "res"); outs.append(od)
    if os.path.isdir(od): shutil.rmtree(od)
    for d in sorted(os.listdir(rd)):
        src_d, dst_d = os.path.join(rd, d), os.path.join(od, d)
        os.makedirs(dst_d, exist_ok=True)
        for f in sorted(os.listdir(src_d)):
            src, dst = os.path.join(src_d, f), os.path.join(dst_d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, dst); continue
            tree = ET.parse(src); root = tree.getroot()
            walk_expand(root)
            where = f"{lib}/{d}/{f}"
            if d.startswith("values"):
                fix_values(root, where)
            else:
                bad = fix_xml_file(root, where, dst_d, f[:-4], [0])
                if bad:
                    report.append(f"{where}: FILE dropped ({bad})" + ("" if api_level(d) > 29 else " [NO -v30+ qualifier!]"))
                    continue
            tree.write(dst, encoding="utf-8", xml_declaration=True)
# the local stand-ins for framework attrs newer than API 29
cd = os.path.join(out_root, "_aapt_compat", "res", "values"); os.makedirs(cd, exist_ok=True)
with open(os.path.join(cd, "attrs.xml"), "w") as fh:
    fh.write("<resources>\n" + "".join(
        f'  <attr name="{n}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
        for n in sorted(dummies)) + "</resources>\n")
outs.append(os.path.dirname(cd))
with open(os.path.join(out_root, "compat-report.txt"), "w") as fh:
    fh.write("\n".join(report) + "\n")
print("\n".join(outs))
