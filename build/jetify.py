#!/usr/bin/env python3
"""Does for ARouter what Android's Jetifier does in an AndroidX build: renames the support-library
classes named in its class files (constant-pool UTF-8 entries) to their AndroidX names.
Arguments: class folders or jars, rewritten in place."""
import os, re, struct, sys, zipfile

NAMES = {'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
         'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
         'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
         'android/support/annotation': 'androidx/annotation'}
NAMES.update({k.replace('/', '.'): v.replace('/', '.') for k, v in NAMES.items()})
PATTERN = re.compile('|'.join(re.escape(k) for k in sorted(NAMES, key=len, reverse=True)) + r'(?![A-Za-z0-9_])')
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    if b'android/support' not in data and b'android.support' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = PATTERN.sub(lambda m: NAMES[m.group(0)], data[pos + 3:pos + 3 + length].decode('utf-8', 'surrogatepass'))
            raw = text.encode('utf-8', 'surrogatepass')
            out.append(b'\x01' + struct.pack('>H', len(raw)) + raw)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[pos:]


for path in sys.argv[1:]:
    if path.endswith('.jar'):
        entries = [(e, zipfile.ZipFile(path).read(e)) for e in zipfile.ZipFile(path).infolist()]
        new = [(e, jetify(d) if e.filename.endswith('.class') else d) for e, d in entries]
        if any(a[1] != b[1] for a, b in zip(entries, new)):
            with zipfile.ZipFile(path, 'w') as jar:
                for e, d in new:
                    jar.writestr(e, d)
    else:
        for root, _, files in os.walk(path):
            for name in files:
                if name.endswith('.class'):
                    f = os.path.join(root, name)
                    data = open(f, 'rb').read()
                    new = jetify(data)
                    if new != data:
                        open(f, 'wb').write(new)
