# Run by pom.xml: unpacks the aars, mends their resources for Debian's aapt, makes R and app.ap_,
# and puts stubs/ beside R to compile with the app.
set -e
cd target
rm -rf lib r && mkdir -p lib classes && cp -r ../stubs r
pkgs= res=
for f in aar/*.aar; do
	d=lib/$(basename "$f" .aar)
	unzip -qo "$f" -d "$d"
	for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*'; done
	[ -f "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
	[ -d "$d/res" ] && res="$res -S $d/res"
done
find lib -type d -regex '.*/res/.*-v\(3[0-9]\|[4-9][0-9]\)' -prune -exec rm -rf {} +
sed -i 's/"android:lStar"/"android_lStar" format="float"/' lib/core-*/res/values/values.xml
sed -n 's|^ *<macro name="\([^"]*\)">\(.*\)</macro>|s\|@macro/\1\\b\|\2\|g|p' lib/material-*/res/values/values.xml > macros.sed
find lib -path '*/res/*.xml' | xargs sed -i -f macros.sed -e '/<macro /d' -e 's/<id name=/<item type="id" name=/g' \
	-e 's|<dimen \(name="[^"]*"\)>\([0-9.]*%\)</dimen>|<item type="dimen" \1>\2</item>|' \
	-e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's|"@id/|"@+id/|g'
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	--extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -m -J r -F app.ap_
