package trip;

/**
 * TripViewModel's key in the activity's view model key set: its class name, the same string as its entry
 * in the view model component's provider map.
 */
public final class TripViewModelKeyProvider {

    public static String provide() {
        return "com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel";
    }
}
