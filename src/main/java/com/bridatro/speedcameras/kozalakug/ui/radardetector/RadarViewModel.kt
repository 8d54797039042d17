/*
 * Declares a ViewModel that holds no state and defines no methods.
 */
package com.bridatro.speedcameras.kozalakug.ui.radardetector

import androidx.lifecycle.ViewModel

class RadarViewModel : ViewModel() {
}
