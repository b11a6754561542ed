#!/usr/bin/env bash
# Build step (generate-sources): keeps the listed files out of the build, unpacks the AARs' classes,
# links the resources with Debian's aapt and writes the R classes and Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW is missing: apt-get install android-framework-res" >&2; exit 1; }
python3 buildtools/sources.py
python3 buildtools/resources.py
