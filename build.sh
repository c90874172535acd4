#!/usr/bin/env bash
# The Android build steps that Maven cannot do itself; pom.xml calls them.
#   build.sh resources        unpack the AARs, link all resources with Debian's aapt (R classes, resources.ap_)
#   build.sh compile          compile src/main/java and stubs/android: Kotlin first, then Java
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk

case "$1" in
resources)
  mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools
  for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar) d=$T/aar/$(basename "$f" .aar)
    [ -d "$d" ] && continue
    unzip -q -o "$f" -d "$d"
    dest=$T/classes
    case "$n" in androidx.test.*) dest=$T/test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    [ "$dest" = $T/test-classes ] && rm -f $T/test-classes/META-INF/*.kotlin_module
    # Values written by newer tools that aapt v1 rejects.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $T/resources.ap_ 2>/dev/null)" ]; then
    exit 0
  fi
  args=() pkgs=()
  for d in $T/aar/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
  rm -rf $T/r && mkdir -p $T/r
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${args[@]}" -A src/main/assets -I $FW -J $T/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  find $T/r -name R.java >$T/r/files.txt
  javac -J-Xmx4g -nowarn -proc:none --release 17 -d $T/classes @$T/r/files.txt
  cat >$T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brilano
EOF
  ;;
compile)
  cp=$T/classes:$(tr ':' '\n' <$T/classpath.txt | grep -v '\.aar$' | paste -sd:)
  mapfile -t kt < <(find src/main/java stubs/android -name '*.kt' | sort)
  mapfile -t java < <(find src/main/java stubs/android -name '*.java' | sort)
  rm -rf $T/kotlin-classes
  java -Xmx3g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -Xplugin=$T/kotlinc/kotlin-android-extensions-1.7.22.jar \
    -P "plugin:org.jetbrains.kotlin.android:package=com.brilano,plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
    -jvm-target 17 -no-stdlib -no-reflect -nowarn -classpath "$cp" -d $T/kotlin-classes "${kt[@]}" "${java[@]}"
  cp -r $T/kotlin-classes/. $T/classes/
  javac -nowarn -proc:none --release 17 -encoding UTF-8 -cp "$cp" -d $T/classes "${java[@]}"
  ;;
esac
