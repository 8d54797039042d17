/*
 * Keeps the app's user settings in the private "SHARED_PREF" preferences. loadSettings must run
 * first, since every other member uses the lateinit preferences. getSettings reads three keys and
 * falls back to kilometers, warnings on and sound level 70. Each setter writes one key with apply,
 * which updates memory at once and writes to disk in the background.
 */
package radar

import android.content.Context
import android.content.SharedPreferences
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig

object SettingsStore {

    private lateinit var preferences: SharedPreferences

    fun getSharedPreferences(): SharedPreferences {
        return preferences
    }

    fun setSharedPreferences(prefs: SharedPreferences) {
        preferences = prefs
    }

    fun getSettings(): SettingsConfig {
        // The stored name must match a DistanceUnit entry, or valueOf below throws
        // IllegalArgumentException.
        val distanceUnit = getSharedPreferences().getString("DISTANCE_UNIT", DistanceUnit.KILOMETER.name)!!
        val enableWarning = getSharedPreferences().getBoolean("ENABLE_WARNING", true)
        val soundLevel = getSharedPreferences().getFloat("SOUND_LEVEL", 70f)
        return SettingsConfig(DistanceUnit.valueOf(distanceUnit), enableWarning, soundLevel)
    }

    /**
     * The default Java getter would be getSettings(), clashing with the function above, so it is
     * renamed; each read builds a fresh SettingsConfig.
     */
    @get:JvmName("currentSettings")
    val settings: SettingsConfig get() = getSettings()

    fun setDistanceUnit(distanceUnit: DistanceUnit) {
        preferences.edit().also {
            it.putString("DISTANCE_UNIT", distanceUnit.name)
            it.apply()
        }
    }

    fun setWarningEnabled(enable: Boolean) {
        preferences.edit().also {
            it.putBoolean("ENABLE_WARNING", enable)
            it.apply()
        }
    }

    fun setSoundLevel(soundLevel: Float) {
        preferences.edit().also {
            it.putFloat("SOUND_LEVEL", soundLevel)
            it.apply()
        }
    }

    fun loadSettings(context: Context): SettingsConfig {
        setSharedPreferences(
            context.getSharedPreferences(
                "SHARED_PREF",
                Context.MODE_PRIVATE
            )
        )

        return getSettings()
    }
}
