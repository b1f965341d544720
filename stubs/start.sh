#!/usr/bin/env bash
# Brings up what the web service runs against, from a clean checkout or again at any time:
# MariaDB (Debian's mariadb-server, installed when absent, with the database and user of
# application.properties) and the stand-ins of this folder for Elasticsearch, the Rust model API
# and the image-processing service. What is already up is left as it is.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS demo3d CHARACTER SET utf8mb4;
  CREATE USER IF NOT EXISTS 'demo3d'@'localhost' IDENTIFIED BY 'demo3d';
  GRANT ALL ON demo3d.* TO 'demo3d'@'localhost';"

[ -d node_modules ] || npm ci --no-audit --no-fund --loglevel=error

listening() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

# stand-in file, port; started from the project root, where ImageProcessAI/ lives
for stub in elasticsearch:9200 rust-api:8000 image-process:5000; do
  name=${stub%%:*} port=${stub##*:}
  if ! listening "$port"; then
    (cd .. && nohup node "stubs/$name.js" >"stubs/$name.log" 2>&1 &)
  fi
  for _ in $(seq 50); do listening "$port" && break; sleep 0.2; done
  listening "$port" || { cat "$name.log"; echo "stubs/$name.js did not start" >&2; exit 1; }
done
