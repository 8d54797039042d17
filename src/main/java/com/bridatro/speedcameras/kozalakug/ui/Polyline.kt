package com.bridatro.speedcameras.kozalakug.ui

import android.location.Location

/** The fixes of one location update, in order. */
typealias Polyline = MutableList<Location>
