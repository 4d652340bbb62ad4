set -e
mvn -q dependency:copy-dependencies
mkdir -p target/res/values
awk -F'[ =;]+' 'BEGIN{print"<resources>"}/ class /{t=$6}/=0x/{n=$5;if(t=="style")gsub("_",".",n);print"<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print"</resources>"}' src/main/java/com/fenbeto/vrombr/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I target/dependency/android-all-*.jar -F target/app.ap_
unzip -p target/dependency/monitor-*.aar classes.jar >target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
mvn test
