#!/usr/bin/env python3
"""Copies src/main/java into target/generated-sources/app, less the files listed in
buildtools/excluded.txt (first-commit files that don't compile yet; the list only shrinks)."""
import os, shutil
src, out = 'src/main/java', 'target/generated-sources/app'
skip = {l.strip() for l in open('buildtools/excluded.txt') if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in skip:
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), dst)
