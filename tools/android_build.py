#!/usr/bin/env python3
"""Android glue for a plain-Maven build whose tests run on Robolectric.

  android_build.py classes AARS_TXT OUT_DIR
      unpack classes.jar (+ libs/*.jar) of every AAR listed in AARS_TXT
      (written by dependency:build-classpath -DincludeTypes=aar) into OUT_DIR
  android_build.py sources BASEDIR TARGET
      copies BASEDIR/src/main/java to TARGET/app-sources, less the files that
      tools/excluded-sources.txt lists (paths under src/main/java; # starts a comment)
  android_build.py resources BASEDIR TARGET
      TARGET/aars.txt lists the AARs; compiles BASEDIR/src/main/res + every AAR's res/
      with aapt v1 into TARGET/resources.ap_, pinning every id of the committed
      R.java files (public.xml); writes R.java for every AAR package that has no
      committed R.java to TARGET/generated-sources/aapt, and
      TARGET/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import restable_swap  # noqa: E402

FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES',
                           '/usr/share/android-framework-res/framework-res.apk')
FRAMEWORK_API = 29   # API level of Debian's framework-res.apk


def read_list(path):
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def fresh(stamp, src):
    return os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src)


# ---------------------------------------------------------------- classes
def unpack_classes(aars_txt, out_dir):
    stamps = os.path.join(os.path.dirname(out_dir), 'aar-stamps')
    os.makedirs(stamps, exist_ok=True)
    for aar in read_list(aars_txt):
        stamp = os.path.join(stamps, os.path.basename(aar))
        if fresh(stamp, aar):
            continue
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(n))) as jar:
                        for m in jar.namelist():
                            if not (m.endswith('/') or m == 'META-INF/MANIFEST.MF'
                                    or m == 'module-info.class' or m.startswith('META-INF/versions/')):
                                jar.extract(m, out_dir)
        open(stamp, 'w').close()


# ---------------------------------------------------------------- resources
# aapt2-only syntax in AAR values that aapt v1 rejects, and its aapt v1 spelling
FIXES = [
    # <id name="x"/> (lifecycle 2.3+, savedstate 1.1+): "Found tag id where item is expected"
    ('<id/>', re.compile(r'<id\s+name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    # format on an android: attr in a declare-styleable (constraintlayout 2.2):
    # "Attribute "android:translationX" has already been defined"
    ('android:attr format', re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"'), r'<attr name="\1"'),
    ('android:attr format', re.compile(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"'), r'<attr name="\1"'),
    # <dimen name="x">30%</dimen> (material 1.6+): "Fraction types not allowed"
    ('dimen %', re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>'),
     r'<item name="\1" type="dimen" format="fraction">\2</item>'),
]
VERSION_QUALIFIER = re.compile(r'-v(\d+)(?:-|$)')
# android attrs newer than API 29 that AAR styleables name; aapt v1 cannot link them
# ("unable to find attribute android:lStar"), so they are cut from the styleable and
# put back into the generated R with their real id (android.R.attr.X of android-all)
NEW_ANDROID_ATTRS = {'lStar': 0x01010647}
STYLEABLE = re.compile(r'(<declare-styleable\s+name="([^"]+)"\s*>)(.*?)(</declare-styleable>)', re.S)
NEW_ATTR_REF = re.compile(r'\s*<attr\s+name="android:(%s)"\s*/>' % '|'.join(NEW_ANDROID_ATTRS))
fixes = {}
late_attrs = set()   # (styleable, android attr) cut by unpack_res


def note(what, n=1):
    fixes[what] = fixes.get(what, 0) + n


def too_new(entry):
    """res/values-v31/... may name framework resources that API 29's framework-res lacks."""
    m = VERSION_QUALIFIER.search(entry.split('/')[1])
    return m is not None and int(m.group(1)) > FRAMEWORK_API


MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>([^<]*)</macro>')
MACRO_REF = re.compile(r'@macro/([\w.]+)')


def inline_macros(res):
    """<macro> (aapt2 only, material 1.9+): drop the definitions, write their values
    wherever '@macro/x' is used in this AAR's res."""
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            macros.update(MACRO.findall(open(path, encoding='utf-8').read()))
    if not macros:
        return
    for _ in range(5):  # macros naming macros
        macros = {k: MACRO_REF.sub(lambda m: macros[m.group(1)], v.strip()) for k, v in macros.items()}
    for path in files:
        text = original = open(path, encoding='utf-8').read()
        text = MACRO_REF.sub(lambda m: macros[m.group(1)], MACRO.sub('', text))
        if text != original:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
    note('<macro> inlined', len(macros))


def unpack_res(aar, work):
    """res/ and AndroidManifest.xml of an AAR, made digestible for aapt v1; -> (dir, package)."""
    out = os.path.join(work, os.path.basename(aar)[:-4])
    stamp = os.path.join(out, '.stamp')
    if not fresh(stamp, aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('res/') and not n.endswith('/') and too_new(n):
                    note('dropped res/*-vNN (NN>%d) files' % FRAMEWORK_API)
                elif n in ('AndroidManifest.xml', 'R.txt') or (n.startswith('res/') and not n.endswith('/')):
                    z.extract(n, out)
        late = []
        for path in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
            text = original = open(path, encoding='utf-8').read()
            for what, rx, repl in FIXES:
                text, n = rx.subn(repl, text)
                if n:
                    note(what, n)

            def cut(m):
                late.extend((m.group(2), a) for a in NEW_ATTR_REF.findall(m.group(3)))
                return m.group(1) + NEW_ATTR_REF.sub('', m.group(3)) + m.group(4)
            text = STYLEABLE.sub(cut, text)
            if text != original:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text)
        inline_macros(os.path.join(out, 'res'))
        with open(os.path.join(out, 'late-attrs.txt'), 'w') as f:
            f.writelines('%s %s\n' % pair for pair in late)
        note('android attrs > API %d cut from styleables' % FRAMEWORK_API, len(late))
        open(stamp, 'w').close()
    for line in open(os.path.join(out, 'late-attrs.txt')):
        late_attrs.add(tuple(line.split()))
    pkg = ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot().get('package')
    res = os.path.join(out, 'res')
    return (res if os.path.isdir(res) else None), pkg, os.path.join(out, 'R.txt')


FIELD = re.compile(r'static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
CLASS = re.compile(r'static\s+final\s+class\s+(\w+)')


def committed_r_files(base):
    """{package: path} of R.java files kept in the source tree."""
    found = {}
    for root in ('src/main/java', 'src/main/kotlin'):
        for p in glob.glob(os.path.join(base, root, '**', 'R.java'), recursive=True):
            m = re.search(r'^\s*package\s+([\w.]+)', open(p).read(), re.M)
            found[m.group(1)] = p
    return found


def read_pinned(r_files):
    """{(type, name): id} from committed R.java files (hex or decimal), checked."""
    ids, by_id, type_ids = {}, {}, {}
    for path in r_files:
        rtype = None
        for line in open(path, encoding='utf-8'):
            m = CLASS.search(line)
            if m:
                rtype = m.group(1)
                continue
            m = FIELD.search(line)
            if not m or rtype in (None, 'styleable'):
                continue
            key, value = (rtype, m.group(1)), int(m.group(2), 0)
            if ids.setdefault(key, value) != value:
                sys.exit('%s: %s/%s has two ids' % (path, *key))
            if by_id.setdefault(value, key) != key:
                sys.exit('%s: 0x%08x is %s/%s and %s/%s' % (path, value, *by_id[value], *key))
            if type_ids.setdefault(rtype, value >> 16) != value >> 16:
                sys.exit('%s: type %s has two type ids' % (path, rtype))
    return ids, type_ids


def parse_r_java(path):
    """aapt's R.java -> {class: [(name, 'int' | 'int[]', value text)]}"""
    text = re.sub(r'/\*.*?\*/', '', open(path).read(), flags=re.S)
    classes = {}
    for m in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', text, re.S):
        fields = classes.setdefault(m.group(1), [])
        for f in re.finditer(r'static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', m.group(2)):
            fields.append((f.group(2), 'int[]' if f.group(1) else 'int', ' '.join(f.group(3).split())))
    return classes


def add_late_attrs(classes):
    """Put cut android attrs back into R.styleable arrays (kept sorted by id, as aapt
    does) and renumber the index fields of those styleables."""
    fields, out, i = classes.get('styleable', []), [], 0
    while i < len(fields):
        name, typ, value = fields[i]
        j = i + 1
        while j < len(fields) and fields[j][1] == 'int':
            j += 1
        extra = sorted(a for s, a in late_attrs if s == name)
        if typ != 'int[]' or not extra:
            out.extend(fields[i:j])
            i = j
            continue
        old_ids = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
        new_ids = sorted(old_ids + [NEW_ANDROID_ATTRS[a] for a in extra])
        out.append((name, typ, '{ %s }' % ', '.join('0x%08x' % v for v in new_ids)))
        for n, t, v in fields[i + 1:j]:
            out.append((n, t, str(new_ids.index(old_ids[int(v)]))))
        out.extend(('%s_android_%s' % (name, a), 'int', str(new_ids.index(NEW_ANDROID_ATTRS[a])))
                   for a in extra)
        i = j
    classes['styleable'] = out


def write_r_java(path, package, classes, wanted):
    """R.java for one library package, holding only what its R.txt names."""
    out = ['package %s;\n\npublic final class R {\n    private R() {}\n' % package]
    for cls, fields in sorted(classes.items()):
        keep = [f for f in fields if wanted is None or (cls, f[0]) in wanted]
        if keep:
            out.append('    public static final class %s {\n' % cls)
            out.extend('        public static final %s %s = %s;\n' % (t, n, v) for n, t, v in keep)
            out.append('        private %s() {}\n    }\n' % cls)
    out.append('}\n')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.writelines(out)


def r_txt_names(path):
    """{(type, name)} an AAR's classes may ask its R for; None if it has no R.txt"""
    if isinstance(path, set):
        return path
    if not os.path.exists(path):
        return None
    return {tuple(line.split()[1:3]) for line in open(path) if line.strip()}


def res_names(res):
    """{(type, name)} defined by the values files of a res/ folder"""
    names = set()
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for el in ET.parse(path).getroot():
            names.add((el.get('type') if el.tag == 'item' else el.tag, el.get('name')))
    return names


ID_REF = re.compile(r'"@\+?id/([\w.]+)"')


def write_generated_values(out_dir, pinned, swap, res_dirs):
    """values/public.xml (pinned ids; attr and its partner type swapped, see restable_swap)
    and values/ids.xml: every id named anywhere (aapt v1 rejects '@id/x' before '@+id/x',
    as material's layouts have) plus every pinned id (so a pinned id is never undefined)."""
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (rtype, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
            t = (value >> 16) & 0xff
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n'
                    % (rtype, name, (value & 0xff00ffff) | (swap.get(t, t) << 16)))
        f.write('</resources>\n')
    names = {n for (t, n) in pinned if t == 'id'}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            if not os.path.basename(os.path.dirname(path)).startswith('values'):
                names.update(ID_REF.findall(open(path, encoding='utf-8', errors='replace').read()))
    with open(os.path.join(out_dir, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines('  <item type="id" name="%s"/>\n' % n for n in sorted(names))
        f.write('</resources>\n')


def build_resources(base, target):
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    app_res = os.path.join(base, 'src/main/res')
    app_pkg = ET.parse(manifest).getroot().get('package')
    libs = [unpack_res(a, os.path.join(target, 'aar')) for a in read_list(os.path.join(target, 'aars.txt'))]
    lib_res = [r for r, _, _ in libs if r]
    # stand-ins for libraries that Maven Central does not serve keep their res/ in
    # stubs/res/<package>/: compiled like an AAR's, with an R of their own
    for res in sorted(glob.glob(os.path.join(base, 'stubs', 'res', '*'))):
        lib_res.append(res)
        libs.append((res, os.path.basename(res), res_names(res)))

    committed = committed_r_files(base)
    pinned, type_ids = read_pinned(committed.values())
    # aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: build with attr
    # at 0x01 and whatever wants 0x01 at attr's place, then swap the two back in the apk.
    attr_type = type_ids.get('attr', 0x7f01) & 0xff
    swap = {1: attr_type, attr_type: 1} if attr_type != 1 else {}
    gen_res = os.path.join(target, 'generated-res')
    shutil.rmtree(gen_res, ignore_errors=True)
    write_generated_values(gen_res, pinned, swap, [app_res] + lib_res)

    r_tmp = os.path.join(target, 'aapt-r')
    r_out = os.path.join(target, 'generated-sources', 'aapt')
    apk = os.path.join(target, 'resources.ap_')
    for d in (r_tmp, r_out):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-F', apk, '-J', r_tmp, '-S', gen_res]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    for r in lib_res:
        cmd += ['-S', r]
    run = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    undefined = set(re.findall(r'Public symbol (\w+)/(\w+) declared here is not defined', run.stderr))
    if run.returncode != 0 and undefined and not os.environ.get('ANDROID_PIN_STRICT'):
        # a committed R.java names resources that src/main/res does not (yet) define:
        # aapt v1 refuses; drop those pins (they pin nothing that exists) and link again
        print('[android_build] WARNING: %d pinned resources are not defined, e.g. %s'
              % (len(undefined), '/'.join(sorted(undefined)[0])))
        pinned = {k: v for k, v in pinned.items() if k not in undefined}
        write_generated_values(gen_res, pinned, swap, [app_res] + lib_res)
        run = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    sys.stderr.write(run.stderr)
    if run.returncode != 0:
        sys.exit('[android_build] aapt failed: ' + ' '.join(cmd))
    if swap:
        restable_swap.swap_types(apk, 1, attr_type)

    # aapt writes the same full R (every resource) for each package; parse one, then write
    # each library package's R with only the names in its R.txt (AGP does the same), and
    # nothing for packages whose R.java is committed
    classes = parse_r_java(os.path.join(r_tmp, *app_pkg.split('.'), 'R.java'))
    if swap:
        hexid = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})\b' % (1, attr_type))
        flip = {'%02x' % a: '%02x' % b for a, b in swap.items()}
        classes = {c: [(n, t, hexid.sub(lambda m: '0x7f' + flip[m.group(1)] + m.group(2), v))
                       for n, t, v in fs] for c, fs in classes.items()}
    add_late_attrs(classes)
    wanted = {}
    for _, pkg, r_txt in libs:
        names = r_txt_names(r_txt)
        if pkg in wanted and wanted[pkg] is None or names is None:
            wanted[pkg] = None
        else:
            wanted[pkg] = wanted.get(pkg, set()) | names
    kept = 0
    for pkg, names in sorted(wanted.items()):
        if pkg not in committed and pkg != app_pkg and (names is None or names):
            write_r_java(os.path.join(r_out, *pkg.split('.'), 'R.java'), pkg, classes, names)
            kept += 1

    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % app_pkg)
    print('[android_build] %d AARs, %d pinned ids (attr type 0x%02x), %d library R.java, fixes %s'
          % (len(libs), len(pinned), attr_type, kept, fixes))


def copy_sources(base, target):
    """The build's one list of not-yet-compiling files: all else is compiled."""
    listed = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'excluded-sources.txt')
    excluded = set()
    if os.path.exists(listed):
        excluded = {l.split('#')[0].strip() for l in open(listed)} - {''}
    src, out = os.path.join(base, 'src', 'main', 'java'), os.path.join(target, 'app-sources')
    shutil.rmtree(out, ignore_errors=True)
    kept = 0
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in excluded:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(root, f), os.path.join(out, rel))
                kept += 1
    print('[android_build] %d source files, %d left out (tools/excluded-sources.txt)' % (kept, len(excluded)))


if __name__ == '__main__':
    if sys.argv[1] == 'classes':
        unpack_classes(sys.argv[2], sys.argv[3])
    elif sys.argv[1] == 'sources':
        copy_sources(sys.argv[2], sys.argv[3])
    else:
        build_resources(sys.argv[2], sys.argv[3])
