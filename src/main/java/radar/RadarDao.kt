package radar

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity

/**
 * Radars inside a longitude/latitude box, nearest to (x, y) first; lonScale is cos²(latitude), the
 * squared length of a longitude degree relative to a latitude degree.
 */
@Dao
interface RadarDao {

    @Query(
        "SELECT * FROM RadarPoiEntity WHERE x BETWEEN :minX AND :maxX AND y BETWEEN :minY AND :maxY " +
            "ORDER BY (x - :x) * (x - :x) * :lonScale + (y - :y) * (y - :y)"
    )
    suspend fun getRadarsInBox(
        x: Double, y: Double, minX: Double, maxX: Double, minY: Double, maxY: Double, lonScale: Double
    ): List<RadarPoiEntity>

    @Query(
        "SELECT * FROM RadarPoiEntity WHERE x BETWEEN :minX AND :maxX AND y BETWEEN :minY AND :maxY " +
            "ORDER BY (x - :x) * (x - :x) * :lonScale + (y - :y) * (y - :y)"
    )
    fun observeRadarsInBox(
        x: Double, y: Double, minX: Double, maxX: Double, minY: Double, maxY: Double, lonScale: Double
    ): LiveData<List<RadarPoiEntity>>
}
