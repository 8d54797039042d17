/*
 * Room stores ConsentType as its name and reads it back; null maps to null, and valueOf throws for
 * a name that no constant has.
 */
package converter

import androidx.room.TypeConverter
import com.bridatro.locationfinder.model.ConsentType

/**
 * Stores ConsentType by its name.
 */
class ConsentConverter {
    @TypeConverter
    fun fromConsentType(consentType: ConsentType?): String? = consentType?.name

    @TypeConverter
    fun toConsentType(value: String?): ConsentType? = value?.let { ConsentType.valueOf(it) }
}
