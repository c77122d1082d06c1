#!/usr/bin/env bash
# Starts the API stand-in on localhost:8080, then boots the app under Robolectric (its host here)
# and prints what its first screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/apiserver/ApiServer.java 8080 &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 50); do
  (exec 3<>/dev/tcp/127.0.0.1/8080) 2>/dev/null && break
  sleep 0.2
done
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
