/*
 * Room entity keyed by id with a name and hint, plus a query that returns every row.
 */
package com.bridatro.speedcameras.kozalakug.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query

@Entity
data class Test(
    @PrimaryKey val id: Long,
    val name: String,
    val hint: String
) {

    @androidx.room.Dao
    interface Dao {

        /**
         * SQLite table names ignore case, so TEST matches the Test table.
         */
        @Query("SELECT * FROM TEST")
        suspend fun getTests(): List<Test>

    }
}
