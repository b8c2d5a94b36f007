#!/usr/bin/env bash
# Does what Gradle's Android plugin does elsewhere: lays out the sources that the compiler reads,
# unpacks the AARs that maven-dependency-plugin copied into target/aars, runs Debian's aapt over
# the app's and the libraries' resources (R.java and the resource table) and tells Robolectric
# where they are. Run by exec-maven-plugin in generate-sources with the excluded files as $1.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
excludes=${1:-}

# 1. The compiler's source tree: links to src/main/java and stubs/quartz, less the excluded files.
rm -rf "$target/main-src" && mkdir -p "$target/main-src"
shopt -s globstar
for root in "$base/src/main/java" "$base/stubs/quartz"; do
  (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r file; do
    skip=
    IFS=, read -ra patterns <<< "$excludes"
    for pattern in "${patterns[@]}"; do
      # shellcheck disable=SC2053
      [[ $file == $pattern ]] && { skip=1; break; }
    done
    [[ -n $skip ]] && continue
    mkdir -p "$target/main-src/$(dirname "$file")"
    ln -sf "$root/$file" "$target/main-src/$file"
  done
done

# 2. The AARs: classes into the output folders, resources into one working folder each.
mkdir -p "$target/classes" "$target/test-classes" "$target/aar" "$target/gen" "$target/aapt"
resources=() packages=()
for aar in "$target"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  out=$target/aar/$name
  rm -rf "$out" && mkdir -p "$out"
  (cd "$out" && jar xf "$aar" classes.jar AndroidManifest.xml res 2>/dev/null || true)
  classes=$target/classes
  [[ -f $target/aars/main/$name.aar ]] || classes=$target/test-classes
  [[ -f $out/classes.jar ]] && (cd "$classes" && jar xf "$out/classes.jar" && rm -rf META-INF/*.SF META-INF/*.RSA)
  if [[ -d $out/res ]] && [[ -n $(ls -A "$out/res") ]]; then
    mkdir -p "$out/res-clean"
    for dir in "$out"/res/*; do
      [[ $(basename "$dir") =~ ^values-[a-z]{2,3}(-|$) ]] && continue
      cp -r "$dir" "$out/res-clean/"
    done
    find "$out/res-clean" -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' {} +
    resources+=(-S "$out/res-clean")
  fi
  package=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n $package ]] && packages+=("$package")
done

# 3. One aapt run over the app's own resources and the libraries'. Debian's framework-res (API 29)
# lacks the "microphone" service type (API 30), so aapt reads the manifest without service types;
# Robolectric reads the manifest itself.
extra=$(IFS=:; echo "${packages[*]}")
sed -E 's/ android:foregroundServiceType="[^"]*"//' "$base/src/main/AndroidManifest.xml" > "$target/aapt/AndroidManifest.xml"
aapt package -f -m -J "$target/gen" -M "$target/aapt/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resources[@]}" --auto-add-overlay --extra-packages "$extra" \
  $([[ -d $base/src/main/assets ]] && echo -A "$base/src/main/assets") \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"

# 4. Where Robolectric finds the manifest and the resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=org.solvevik.app
PROPS
