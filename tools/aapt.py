#!/usr/bin/env python3
"""aapt.py BASEDIR TARGETDIR

Unpacks the AARs that maven-dependency-plugin copied to TARGETDIR/aars/{compile,test}: their classes
go into TARGETDIR/classes (test AARs into TARGETDIR/test-classes), where the compilers and
Robolectric find them. Then compiles the app's and the libraries' resources with Debian's aapt (v1)
into TARGETDIR/resources.ap_ and writes the libraries' R classes into
TARGETDIR/generated-sources/aapt. The app's own R.java is checked in; res/values/public.xml pins
its ids.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
base, target = sys.argv[1], sys.argv[2]
libres, raw, gen = (os.path.join(target, d) for d in ("lib-res", "aapt-r", "generated-sources/aapt"))
for d in (libres, raw, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)

# Framework attrs that Debian's API 29 framework-res knows; newer ones (e.g. android:lStar) are dropped.
dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))
unknown_attr = re.compile(r'\s*<attr name="android:(\w+)"\s*/>|\s*<item name="android:(\w+)"[^>]*>[^<]*</item>')

res_args, pkgs = ["-S", os.path.join(base, "src/main/res")], []
for scope, classes in (("compile", "classes"), ("test", "test-classes")):
    for aar in sorted(glob.glob(os.path.join(target, "aars", scope, "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                        j.extractall(os.path.join(target, classes))
            lib = os.path.join(libres, os.path.basename(aar)[:-4])
            z.extractall(lib, [n for n in z.namelist() if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")])
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkgs.append(re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1))
        if not os.path.isdir(os.path.join(lib, "res")):
            continue
        for xml in glob.glob(os.path.join(lib, "res", "values*", "*.xml")):
            s = open(xml, encoding="utf-8").read()
            # aapt (v1) does not know aapt2's <id name="x"/> shorthand.
            n = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
            n = unknown_attr.sub(lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else "", n)
            if n != s:
                open(xml, "w", encoding="utf-8").write(n)
        res_args += ["-S", os.path.join(lib, "res")]

subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", os.path.join(base, "src/main/AndroidManifest.xml"), *res_args, "-I", FRAMEWORK,
                "-J", raw, "--extra-packages", ":".join(pkgs), "-F", os.path.join(target, "resources.ap_")],
               check=True)
app = re.search(r'package="([^"]+)"', open(os.path.join(base, "src/main/AndroidManifest.xml")).read()).group(1)
shutil.copytree(raw, gen, dirs_exist_ok=True)
os.remove(os.path.join(gen, app.replace(".", "/"), "R.java"))
print("aapt: resources.ap_ written, R for %d library packages" % len(pkgs))
