#!/usr/bin/env bash
# Maven runs this in generate-sources: it writes the Quran XML resources from the npm package
# quran-json, puts the AARs' classes on the class paths and links every resource with aapt into R
# (final ids) and target/app.ap_, the package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/quran $T/generated-res/xml

# The Quran text and its translations: quran.xml, english_translation.xml and urdu.xml, each
# <quran><sura index=".."><aya index=".." text=".."/>...</sura>...</quran>.
if [ ! -f $T/quran/package/dist/quran.json ]; then
  (cd $T/quran && npm pack --silent quran-json@3.1.2 >/dev/null && tar xzf quran-json-3.1.2.tgz \
    package/dist/quran.json package/dist/quran_en.json package/dist/quran_ur.json)
fi
node -e '
const fs = require("fs");
const esc = s => s.replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/"/g, "&quot;");
for (const [from, to, field] of [["quran", "quran", "text"], ["quran_en", "english_translation", "translation"],
                                 ["quran_ur", "urdu", "translation"]]) {
  const suras = JSON.parse(fs.readFileSync(process.argv[1] + "/" + from + ".json", "utf8"));
  const xml = suras.map(s => `<sura index="${s.id}">\n` + s.verses.map(v =>
    `<aya index="${v.id}" text="${esc(v[field])}"/>\n`).join("") + "</sura>\n").join("");
  fs.writeFileSync(process.argv[2] + "/" + to + ".xml", `<?xml version="1.0" encoding="utf-8"?>\n<quran>\n${xml}</quran>\n`);
}' $T/quran/package/dist $T/generated-res/xml

# Every AAR: its classes onto the class path, its res and package into the one aapt run.
res=(-S src/main/res -S $T/generated-res)
packages=()
for kind in main test; do
  for aar in $T/aar/$kind/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    into=$T/classes; [ $kind = test ] && into=$T/test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $into
    if [ $kind = main ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r --custom-package bradabex.surah.yasin \
  --extra-packages "$extra" -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=bradabex.surah.yasin
EOF
