#!/usr/bin/env python3
"""Unpacks the AARs (classes into target/classes), makes their res/ readable by aapt v1, links them
with the app's res and manifest, and writes R: the app's R with open inner classes, and one small R
per library package (and the decompiled `app` packages) whose inner classes extend the app's."""
import glob, os, re, shutil, subprocess, zipfile
T = 'target'
FW = '/usr/share/android-framework-res/framework-res.apk'
PKG = 'com.zalritia.app'
EXTRA_R = ['app', 'app.databinding']

def unpack():
    pkgs = []
    for aar in sorted(glob.glob(f'{T}/aar-files/*.aar')):
        name = os.path.basename(aar)[:-4]
        d = f'{T}/aars/{name}'
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if (not n.startswith('META-INF/') or n.endswith('.kotlin_module')) and not n.endswith('/'):
                                z.extract(n, f'{T}/classes')
        m = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read())
        if m:
            pkgs.append(m.group(1))
        if os.path.isdir(f'{d}/res'):
            yield name, f'{d}/res'
    unpack.pkgs = pkgs

def sanitize(name, res):
    out = f'{T}/res-lib/{name}'
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    macros = {}
    for f in glob.glob(f'{res}/values*/*.xml'):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        v = re.search(r'-v(\d+)(?:-|$)', d)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(f'{out}/{d}')
        for f in os.listdir(f'{res}/{d}'):
            p = f'{res}/{d}/{f}'
            if not f.endswith('.xml'):
                shutil.copy(p, f'{out}/{d}/{f}'); continue
            s = open(p, encoding='utf-8').read()
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if d.startswith('values'):
                s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
                def dedup(m):
                    seen = set()
                    def one(a):
                        if a.group(1) in seen:
                            return ''
                        seen.add(a.group(1)); return a.group(0)
                    return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|(?<!/)>.*?</attr>)', one, m.group(0), flags=re.S)
                s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, s, flags=re.S)
            open(f'{out}/{d}/{f}', 'w', encoding='utf-8').write(s)
    return out

def ids(dirs):
    names = set()
    for d in dirs:
        for f in glob.glob(f'{d}/*/*.xml'):
            names.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()))
    os.makedirs(f'{T}/res-ids/values', exist_ok=True)
    with open(f'{T}/res-ids/values/ids.xml', 'w') as o:
        o.write('<resources>\n' + ''.join(f'<item type="id" name="{n}"/>\n' for n in sorted(names)) + '</resources>\n')
    return f'{T}/res-ids'

def shim():
    d = f'{T}/shim'
    os.makedirs(f'{d}/res/values', exist_ok=True)
    open(f'{d}/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(f'{d}/res/values/public.xml', 'w').write('<resources>\n<attr name="lStar" format="float"/>\n'
        '<public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', f'{d}/AndroidManifest.xml', '-S', f'{d}/res',
                    '-I', FW, '-F', f'{d}/shim.apk'], check=True, capture_output=True)
    return f'{d}/shim.apk'

def main():
    libs = [sanitize(n, r) for n, r in unpack()]
    app_res = ['src/main/res'] if os.path.isdir('src/main/res') else []
    dirs = app_res + libs
    dirs.append(ids(dirs))
    rdir = f'{T}/generated-sources/r'
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FW, '-I', shim(), '-J', rdir, '-F', f'{T}/resources.ap_']
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    r = subprocess.run(cmd, capture_output=True, text=True)
    errs = [l for l in r.stderr.splitlines() if 'is beyond type entryCount' not in l]
    if r.returncode:
        raise SystemExit('aapt failed:\n' + '\n'.join(errs))
    rfile = f'{rdir}/{PKG.replace(".", "/")}/R.java'
    s = open(rfile).read()
    s = s.replace('public static final class', 'public static class')
    open(rfile, 'w').write(s)
    inner = re.findall(r'public static class (\w+)', s)
    for p in sorted(set(unpack.pkgs + EXTRA_R) - {PKG}):
        d = f'{rdir}/{p.replace(".", "/")}'
        os.makedirs(d, exist_ok=True)
        body = ''.join(f'  public static final class {c} extends {PKG}.R.{c} {{}}\n' for c in inner)
        open(f'{d}/R.java', 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    here = os.getcwd()
    open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w').write(
        f'android_merged_manifest={here}/src/main/AndroidManifest.xml\n'
        f'android_resource_apk={here}/{T}/resources.ap_\n'
        f'android_custom_package={PKG}\n')

main()
