package com.bridatro.speedcameras.kozalakug.ui.history

import android.widget.TextView
import com.bridatro.speedcameras.kozalakug.model.Trip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryAdapterTest {

    @Test
    fun rowShowsTheTripsOwnDateAndStartTime() {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-01-02 09:15")!!.time
        val trip = Trip(date, 1500, 30, 20, 180000)
        val view = TextView(RuntimeEnvironment.getApplication())
        HistoryAdapter.getTripDate(view, trip)
        assertEquals(SimpleDateFormat("dd MMM", Locale.getDefault()).format(date), view.text.toString())
        HistoryAdapter.getTripStartTime(view, trip)
        assertEquals(SimpleDateFormat("KK:mm a", Locale.getDefault()).format(date), view.text.toString())
    }
}
