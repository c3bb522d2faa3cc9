#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes, and links src/main/res, stubs/res and the AARs' res with Debian's aapt into
# target/resources.apk (for Robolectric) and the R classes under target/generated-sources/r.
set -e
cd "$(dirname "$0")"
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/generated-sources/r
res=() packages=com.example.module_lzq_caige:com.example.module_lzq_changgge:com.fwlst.lib_base
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  # camerax gives only its classes (DensityUtil).
  if [ -d "$d/res" ] && [[ "$d" != *camerax* ]]; then
    # aapt v1 reads no <id name="x"/>: write it as an item.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
    package=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    # androidx.lifecycle.runtime keeps the R class that the sources hold.
    [ "$package" != androidx.lifecycle.runtime ] && packages=$packages:$package
  fi
done
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.apk
