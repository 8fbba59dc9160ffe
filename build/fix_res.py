"""Rewrites a library's aapt2 resources into what Debian's aapt 1 accepts (run by build/resources.sh).

fix_res.py SRC DST      copies the res folder SRC to DST: <id name=x/> becomes <item type="id" name="x"/>;
                        in a declare-styleable an android: attr loses its format and a repeated attr goes.
fix_res.py --ids OUT DIR...  writes OUT/values/ids.xml declaring every id that DIR's layouts and menus create.
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET


def fix_values(path):
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r"(<item type=\"id\" name=\"[^\"]*\"\s*>)([^<]*)</id>", r"\1\2</item>", text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]*)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return re.sub(r'\s+format="[^"]*"', "", a.group(0))
            return a.group(0)
        return re.sub(r"<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>", attr, m.group(0), flags=re.S)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
    open(path, "w", encoding="utf-8").write(text)


def copy(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for folder in os.listdir(dst):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(dst, folder)):
                fix_values(os.path.join(dst, folder, f))


def ids(out, dirs):
    names = set()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    names.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)", open(os.path.join(root, f), encoding="utf-8").read()))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for n in sorted(names):
            f.write('    <item type="id" name="%s"/>\n' % n)
        f.write("</resources>\n")


if __name__ == "__main__":
    if sys.argv[1] == "--ids":
        ids(sys.argv[2], sys.argv[3:])
    else:
        copy(sys.argv[1], sys.argv[2])
