-- The radar database RadarDatabase (Room, version 1) opens as rs_database.
-- Schema as Room generates it for RadarPoiEntity; speed = limit in km/h, x = longitude, y = latitude.
CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`id` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
-- Must equal the identity hash in the generated RadarDatabase_Impl (changes with the entity).
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00237495dd34898807e27f175a157341');
PRAGMA user_version = 1;

INSERT INTO RadarPoiEntity (id, speed, x, y) VALUES
    (1, 50, 32.8541, 39.9208),
    (2, 70, 32.8012, 39.9103),
    (3, 82, 32.7435, 39.8870),
    (4, 90, 32.9250, 39.9610),
    (5, 110, 32.6200, 39.8400),
    (6, 120, 33.0500, 40.0300);
