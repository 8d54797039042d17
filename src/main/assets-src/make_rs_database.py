#!/usr/bin/env python3
"""Builds src/main/assets/rs_database.zip (one entry, the SQLite file rs_database) from rs_database.sql."""
import os, sqlite3, tempfile, zipfile

here = os.path.dirname(os.path.abspath(__file__))
with tempfile.TemporaryDirectory() as tmp:
    db = os.path.join(tmp, 'rs_database')
    con = sqlite3.connect(db)
    con.executescript(open(os.path.join(here, 'rs_database.sql')).read())
    con.close()
    entry = zipfile.ZipInfo('rs_database', date_time=(2020, 1, 1, 0, 0, 0))
    entry.compress_type = zipfile.ZIP_DEFLATED
    with zipfile.ZipFile(os.path.join(here, '..', 'assets', 'rs_database.zip'), 'w') as z:
        z.writestr(entry, open(db, 'rb').read())
