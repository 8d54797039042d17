/*
 * Writes each setting change into SettingsStore, then posts the store's whole settings object to
 * settingsConfig so bound views refresh.
 */
package com.bridatro.speedcameras.kozalakug.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridatro.speedcameras.kozalakug.model.DistanceUnit
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig
import radar.SettingsStore

class SettingsViewModel : ViewModel() {

    /**
     * Holds no value until a setter first runs; postValue delivers on the main thread later, and
     * several posts before delivery keep only the last.
     */
    val settingsConfig: MutableLiveData<SettingsConfig> = MutableLiveData()

    fun enableWarning(isChecked: Boolean) {
        SettingsStore.setWarningEnabled(isChecked)

        settingsConfig.postValue(SettingsStore.settings)
    }

    fun setDistanceUnit(currentDistanceUnit: DistanceUnit) {
        // Toggles the unit: KILOMETER gives MILE, and MILE or any other value gives KILOMETER.
        val distanceUnit = if (currentDistanceUnit == DistanceUnit.KILOMETER) {
            DistanceUnit.MILE
        } else {
            DistanceUnit.KILOMETER
        }
        SettingsStore
            .also { store ->
                store.setDistanceUnit(distanceUnit)
                settingsConfig.postValue(store.settings)
            }
    }

    fun setSoundLevel(value: Float) {
        SettingsStore.setSoundLevel(value)
        settingsConfig.postValue(SettingsStore.settings)
    }
}
