#!/bin/sh
# Compiles R.java and the resources it indexes, then fails unless each resource stands at R.java's id.
set -e
R=src/main/java/com/sellerex/books22947/R.java
rm -rf target
mkdir -p target/classes
javac -d target/classes "$R"
awk '/ class /{t=$5} / int /{n=$4; if (t=="style") {sub(/^Base_/,"Base.",n); sub(/Theme_/,"Theme.",n)} sub(/;/,"",$6); print "com.sellerex.books22947:" t "/" n " = " $6}' "$R" | sort > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/res.apk --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids.txt target/res.zip
aapt2 dump resources target/res.apk | awk '$1=="resource"{print "com.sellerex.books22947:" $3 " = " $2}' | sort > target/res.txt
diff target/ids.txt target/res.txt
echo "all $(wc -l < target/ids.txt) ids of R.java resolve"
