#!/usr/bin/env bash
# Run by Maven in target/: unzips each aar's classes onto the class path (test-only aars onto the test one)
# and makes R with Debian's aapt from the app's res (first, so it wins) and each library's res.
set -e
base=$1
rm -rf aar; mkdir -p aar classes test-classes generated-sources/r
res=; packages=
for a in test-aars/*.aar; do
  n=$(basename "$a" .aar); d=aar/$n; out=test-classes
  if [ -f "aars/$n.aar" ]; then out=classes; fi
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ "$out" = classes ]; then
    if [ -d "$d/res" ]; then
      # aapt v1 refuses <id name="x"/> in values files
      grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
      res="$res -S $d/res"
    fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
rm -f classes/module-info.class test-classes/module-info.class
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" $res \
  --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
