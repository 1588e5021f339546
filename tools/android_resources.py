#!/usr/bin/env python3
"""Android resource step of the Maven build (there is no Android Gradle plugin here).

Unpacks each aar that maven-dependency-plugin copied into <build>/aars: its classes go into
<build>/classes, its resources are filtered for Debian's aapt v1 (API 29 framework). Then aapt
compiles the app's and the libraries' resources into <build>/resources.ap_, which Robolectric
loads, and each library package gets an R class with the ids of that one table. The app's own R
is the committed R.java; its ids are checked against the table.

Usage: android_resources.py <build dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BUILD, FRAMEWORK = sys.argv[1], sys.argv[2]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_R = os.path.join(ROOT, "src/main/java/com/dalteza/vpn/R.java")
APP_PACKAGE = "com.dalteza.vpn"
API = 29


def unpack(aar, classes_dir, res_dir):
    """Extracts the aar's classes and filtered resources; returns (package, R.txt text)."""
    package, symbols = None, ""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "AndroidManifest.xml":
                package = re.search(r'package="([^"]+)"', z.read(name).decode()).group(1)
            elif name == "R.txt":
                symbols = z.read(name).decode()
            elif name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.endswith("module-info.class") \
                                or entry.startswith("META-INF/versions/") or entry == "META-INF/MANIFEST.MF":
                            continue
                        target = os.path.join(classes_dir, entry)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as out:
                            out.write(jar.read(entry))
            elif name.startswith("res/") and not name.endswith("/"):
                folder = name.split("/")[1]
                version = re.search(r"-v(\d+)(-|$)", folder)
                if version and int(version.group(1)) > API:
                    continue
                target = os.path.join(res_dir, name[len("res/"):])
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as out:
                    out.write(z.read(name))
    return package, symbols


def filter_res(res_dir, macros):
    """Rewrites what aapt v1 against API 29 refuses."""
    for folder in os.listdir(res_dir):
        for file in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, file)
            if not file.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            original = text
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'<item name="android:lStar"[^>]*>[^<]*</item>', "", text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
            if folder.startswith("values"):
                text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                open(path, "w", encoding="utf-8").write(text)


def collect_macros(res_dirs):
    macros = {}
    for res_dir in res_dirs:
        for folder in os.listdir(res_dir):
            if not folder.startswith("values"):
                continue
            for file in os.listdir(os.path.join(res_dir, folder)):
                text = open(os.path.join(res_dir, folder, file), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', text))
    return macros


def read_symbols(text):
    """R.txt lines 'int[] styleable Foo { ... }' / 'int type name 0x...' -> {(type, name): (kind, value)}."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, wanted, merged, out_dir):
    types = {}
    for (rtype, name) in wanted:
        # An index of a framework attribute newer than API 29 (android:lStar) points at the
        # library's own attribute of that name, which the code reads on older platforms.
        known = (rtype, name) if (rtype, name) in merged else (rtype, name.replace("_android_", "_"))
        if known in merged:
            types.setdefault(rtype, []).append((name,) + merged[known])
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(types):
        lines.append("  public static final class %s {" % rtype)
        for name, kind, value in sorted(types[rtype]):
            lines.append("    public static %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def check_app_ids(merged):
    """Every resource the app defines must carry the id the committed R.java gives it."""
    defined = set()
    for folder in os.listdir(APP_RES):
        for file in os.listdir(os.path.join(APP_RES, folder)):
            if not folder.startswith("values"):
                defined.add((folder.split("-")[0], file.split(".")[0]))
                continue
            text = open(os.path.join(APP_RES, folder, file), encoding="utf-8").read()
            for tag, attrs in re.findall(r'<(\w+)([^>]*)>', text):
                name, kind = re.search(r'name="([^"]+)"', attrs), re.search(r'type="([^"]+)"', attrs)
                if name and tag != "public":
                    defined.add((kind.group(1) if tag == "item" and kind else tag, name.group(1).replace(".", "_")))
    wrong = []
    rtype = None
    for line in open(APP_R):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            rtype = m.group(1)
        m = re.match(r"\s*public static final int (\w+)=(0x[0-9a-f]+);", line)
        if m and rtype not in ("attr", "styleable") and (rtype, m.group(1)) in defined:
            if int(merged.get((rtype, m.group(1)), ("", "0"))[1], 16) != int(m.group(2), 16):
                wrong.append("%s/%s" % (rtype, m.group(1)))
    if wrong:
        sys.exit("resource ids differ from R.java: " + ", ".join(wrong))


def main():
    aars = sorted(f for f in os.listdir(os.path.join(BUILD, "aars")) if f.endswith(".aar"))
    classes_dir = os.path.join(BUILD, "classes")
    lib_res_root = os.path.join(BUILD, "aar-res")
    shutil.rmtree(lib_res_root, ignore_errors=True)
    libraries = []
    for aar in aars:
        res_dir = os.path.join(lib_res_root, aar[:-4])
        package, symbols = unpack(os.path.join(BUILD, "aars", aar), classes_dir, res_dir)
        libraries.append((package, symbols, res_dir))
    res_dirs = [d for _, _, d in libraries if os.path.isdir(d)]
    macros = collect_macros(res_dirs)
    for res_dir in res_dirs:
        filter_res(res_dir, macros)

    r_dir = os.path.join(BUILD, "aapt")
    os.makedirs(r_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-S", APP_RES]
    for res_dir in res_dirs:
        command += ["-S", res_dir]
    command += ["-I", FRAMEWORK, "-m", "-J", r_dir, "--output-text-symbols", r_dir,
                "-F", os.path.join(BUILD, "resources.ap_")]
    if subprocess.run(command).returncode:
        sys.exit("aapt failed")

    merged = read_symbols(open(os.path.join(r_dir, "R.txt")).read())
    check_app_ids(merged)
    generated = os.path.join(BUILD, "generated-sources/r")
    shutil.rmtree(generated, ignore_errors=True)
    wanted = {}
    for package, symbols, _ in libraries:
        if package and package != APP_PACKAGE:
            wanted.setdefault(package, set()).update(read_symbols(symbols))
    for package, names in wanted.items():
        write_r(package, names, merged, generated)

    config = os.path.join(BUILD, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                            % (MANIFEST, os.path.join(BUILD, "resources.ap_"), APP_PACKAGE))


main()
