"""Writes R.java for each library package (run by build/resources.sh).

library_r.py APP_R OUT_DIR PACKAGE=R.txt ...: each library's R class gets the symbols its R.txt lists,
with the values that aapt gave them in the app's R (the one merged resource table).
"""
import os
import re
import sys


def read_app_r(path):
    values = {}
    kind = None
    text = re.sub(r"/\*.*?\*/", "", open(path, encoding="utf-8").read(), flags=re.S)
    for m in re.finditer(r"public static final class (\w+)|public static final int(\[\])? (\w+)\s*=\s*([^;]*);", text):
        if m.group(1):
            kind = m.group(1)
        else:
            values[(kind, m.group(3))] = (m.group(2) or "", " ".join(m.group(4).split()))
    return values


def write(values, out, package, r_txts):
    classes = {}
    for line in (line for r_txt in r_txts for line in open(r_txt, encoding="utf-8")):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in values:
            classes.setdefault(parts[1], []).append(parts[2])
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind, names in sorted(classes.items()):
            f.write("    public static final class %s {\n" % kind)
            for name in sorted(set(names)):
                array, value = values[(kind, name)]
                f.write("        public static final int%s %s = %s;\n" % (array, name, value))
            f.write("    }\n")
        f.write("}\n")


if __name__ == "__main__":
    app = read_app_r(sys.argv[1])
    libraries = {}
    for arg in sys.argv[3:]:
        package, r_txt = arg.split("=", 1)
        libraries.setdefault(package, []).append(r_txt)
    for package, r_txts in libraries.items():
        write(app, sys.argv[2], package, r_txts)
