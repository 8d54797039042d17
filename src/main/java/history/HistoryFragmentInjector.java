package history;

import com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment;

import speedcamera.TripRepository;

/**
 * Writes straight into HistoryFragment's @Inject fields; the component calls it once per injection.
 */
public final class HistoryFragmentInjector {

    public static void injectTripRepository(HistoryFragment instance, TripRepository tripRepository) {
        instance.tripRepository = tripRepository;
    }
}
