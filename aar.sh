#!/bin/sh
# Unpacks the .aar libraries that Maven copied to target/aar onto the class path and makes R with
# Debian's aapt for the app's packages and every library that has resources.
set -e
T=target; S=; P=com.syrifen.template:com.template.user
for a in $T/aar/*.aar; do
  d=$T/aar/$(basename $a .aar)
  rm -rf $d; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $T/classes
  for j in $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  if [ -d $d/res ]; then
    # aapt of API 29 reads neither <id name="x"/> nor a format on an android: attribute.
    find $d/res -name '*.xml' -path '*values*' | xargs -r sed -i -E \
      -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g'
    # nor a forward @id/ in a layout.
    find $d/res -name '*.xml' -path '*layout*' | xargs -r sed -i 's/"@id\//"@+id\//g'
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res $S -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $P
