#!/bin/sh
set -e
javac --release 8 -encoding UTF-8 -d target/classes $(find src/main/java stubs -name '*.java')
jar cf target/wbm.jar -C target/classes de -C src/main/resources plugin.yml
sed -n 's/^\t> //p' README.md | java -Dfile.encoding=UTF-8 -cp target/classes org.bukkit.Bukkit >target/out
sed -n '/^\t> /d; s/^\t//p' README.md | diff - target/out
echo '1 passed, 0 failed'
