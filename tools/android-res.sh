#!/usr/bin/env bash
# generate-sources step of the build (../shared/build-notes.md §2-3):
#  1. unzips each AAR (target/aar-files/{main,test}) and merges its classes.jar and libs/*.jar into target/classes
#     (test-only AARs into target/test-classes), renaming META-INF/*.kotlin_module so that two AARs can't clash, and
#     maps the old support-library names of the AARs built on it to AndroidX (tools/jetify.py), as Gradle's jetifier;
#  2. copies each AAR's res through tools/aapt1_compat.py, builds the framework supplement, and runs Debian's aapt on
#     src/main/res + the AARs' res, making target/resources.ap_ and the R classes (target/generated-sources/r) of the app,
#     of the in-tree modules and of every AAR package;
#  3. compiles those R classes into target/classes (the committed R.java files keep their own values);
#  4. builds the sdkdemo module's resource package target/sdkdemo.ap_ (package id 0x7c) with aapt2.
# Usage: android-res.sh BASEDIR TARGETDIR PACKAGE
set -euo pipefail
base=$1; target=$2; pkg=$3
cd "$base"
FW=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
stamp=$aars/.stamp
mkdir -p "$aars" "$target/classes" "$target/test-classes"

# The AARs built on the old support library.
jetify=" com.birbit.android-priority-jobqueue "
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar-files" -name '*.aar' -newer "$stamp" | head -1)" ] || [ tools/jetify.py -nt "$stamp" ]; then
  rm -rf "$aars"; mkdir -p "$aars"
  for scope in main test; do
    dest=$target/classes; [ $scope = test ] && dest=$target/test-classes
    for a in "$target"/aar-files/$scope/*.aar; do
      n=$(basename "$a" .aar)
      if [ $scope = test ] && [ -f "$target/aar-files/main/$n.aar" ]; then continue; fi
      mkdir -p "$aars/$n"; unzip -qq -o "$a" -d "$aars/$n"
      for j in "$aars/$n/classes.jar" "$aars/$n"/libs/*.jar; do
        [ -f "$j" ] || continue
        tmp=$aars/$n/.classes; rm -rf "$tmp"; mkdir -p "$tmp"; unzip -qq -o "$j" -d "$tmp" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
        for m in "$tmp"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$tmp/META-INF/${n}__$(basename "$m")"; done
        case "$jetify" in *" ${n%-*} "*) python3 tools/jetify.py "$tmp";; esac
        cp -r "$tmp"/. "$dest"/; rm -rf "$tmp"
      done
      [ $scope = test ] && touch "$aars/$n/.test-only"
    done
  done
  touch "$stamp"
fi

# The sdkdemo module's own resource package (package id 0x7c, like an installed split): aapt2 compiles src/sdkdemo/res and
# links it at the ids of the committed com/veltatix/sdkdemo/R.java (--stable-ids, derived here) -> target/sdkdemo.ap_.
sdk=$target/sdkdemo; sdkr=src/main/java/com/veltatix/sdkdemo/R.java
if [ ! -f "$target/sdkdemo.ap_" ] || [ -n "$(find src/sdkdemo "$sdkr" tools/sdkdemo_stable_ids.py -newer "$target/sdkdemo.ap_" | head -1)" ]; then
  rm -rf "$sdk" "$target/sdkdemo.ap_"; mkdir -p "$sdk"
  python3 tools/sdkdemo_stable_ids.py "$sdkr" com.veltatix.sdkdemo "$sdk/stable-ids.txt"
  aapt2 compile --dir src/sdkdemo/res -o "$sdk/res.zip"
  aapt2 link --package-id 0x7c --allow-reserved-package-id --stable-ids "$sdk/stable-ids.txt" -I "$FW" \
    --manifest src/sdkdemo/AndroidManifest.xml -o "$target/sdkdemo.ap_" "$sdk/res.zip"
fi

# Nothing to do when no resource input is newer than the last resource package.
if [ -f "$target/resources.ap_" ] && [ -f "$target/classes/app/selravo/R.class" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml tools "$stamp" $( [ -d src/main/assets ] && echo src/main/assets) -newer "$target/resources.ap_" | head -1)" ]; then
  echo "android-res: resources up to date"; exit 0
fi

# Resources of the main AARs, made readable for aapt 1.
compat=$target/res-compat; rm -rf "$compat"; mkdir -p "$compat"
resargs=(); packages=()
i=0
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -f "$d/.test-only" ] && continue
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -s "$d/R.txt" ] && packages+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    i=$((i+1)); cp -r "$d/res" "$compat/$i"
    python3 tools/aapt1_compat.py "$compat/$i" >> "$compat/only-referenced-ids.txt"
    resargs+=(-S "$compat/$i")
  fi
done
mkdir -p "$compat/ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  sort -u "$compat/only-referenced-ids.txt" | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$compat/ids/values/ids.xml"
resargs+=(-S "$compat/ids")

python3 tools/framework_supplement.py "$target/framework-supplement" "$target/android-all/android-all.jar" src/main/res "$compat"

# R packages of the app and its in-tree modules; the packages whose R.java is committed are left out.
committed=" com.veltatix.sdkdemo com.veltatix.cafconvertor com.moengage.addon.trigger com.moengage.integrationverifier app.selravo.arm_asset app.selravo.x86_asset androidx.startup androidx.lifecycle.runtime androidx.lifecycle.viewmodel.ktx androidx.savedstate.ktx "
packages+=(app.lanravo app.selravo.onboarding app.selravo.login app.selravo.core com.obsafen.photo co.selravo.video.filters com.selravo.toro com.delight.pushlibrary com.moengage.richnotification androidx.databinding.library io.getstream.chat.android.ui)
extra=()
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = "$pkg" ] && continue
  case "$committed" in *" $p "*) continue;; esac
  extra+=("$p")
done
# The committed R files of package 0x7f keep their values: their resources are pinned at those ids.
python3 tools/committed_r_public.py src/main/java "$target/res-public" androidx/startup/R.java androidx/lifecycle/runtime/R.java \
  androidx/lifecycle/viewmodel/ktx/R.java androidx/savedstate/ktx/R.java com/moengage/integrationverifier/R.java
resargs=(-S "$target/res-public" "${resargs[@]}")
rdir=$target/generated-sources/r; rm -rf "$rdir" "$target/resources.ap_"; mkdir -p "$rdir"
# The app's assets, then each AAR's (e.g. threetenabp's TZDB.dat).
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
for d in "$aars"/*/assets; do [ -d "$d" ] && [ ! -f "$(dirname "$d")/.test-only" ] && assets+=(-A "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  "${assets[@]}" -I "$FW" -I "$target/framework-supplement/framework-supplement.apk" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -J "$rdir" -F "$target/resources.ap_" 2>&1 \
  | grep -v 'entry index\|entry count inconsistent\|Package not found for resource #0101\|nothing matches overlay\|is not localized\|^Configurations:\|^ (default)\|^\s*$' || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
mkdir -p "$target/r-classes"
find "$rdir" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-sources.txt"
echo "android-res: $(wc -l < "$target/r-sources.txt") R classes, $(echo "${resargs[@]}" | grep -o -- '-S' | wc -l) library res dirs"
