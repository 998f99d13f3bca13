#!/usr/bin/env bash
# Starts the app: the stand-in server on PORT (8765), then the launcher activity under
# Robolectric (src/example/.../StartApp.java), printing each screen's texts and saving
# screenshots under target/screens. Extra arguments go to Maven, e.g. -Dsigned.up=true.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
port=${PORT:-8765}
java stubs/server/StubServer.java "$port" stubs/server &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Pstart -Dserver.url="http://127.0.0.1:$port/" "$@"
