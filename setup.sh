#!/usr/bin/env bash
# Run as root on Debian: installs what the build and tests need, starts MariaDB,
# creates database tms with its user and loads the schema. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"
missing=$(for p in mariadb-server aapt android-framework-res; do dpkg -s "$p" >/dev/null 2>&1 || echo "$p"; done)
if [ -n "$missing" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $missing
fi
service mariadb status >/dev/null || service mariadb start
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS tms CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
CREATE USER IF NOT EXISTS 'tms'@'localhost' IDENTIFIED BY 'tms';
GRANT ALL ON tms.* TO 'tms'@'localhost';
SQL
mariadb tms < src/main/resources/schema.sql
