package home;

/**
 * HomeViewModel's key in the activity's view model key set: its class name, the same string as its entry
 * in the view model component's provider map.
 */
public final class HomeViewModelKeyProvider {

    public static String provide() {
        return "com.bridatro.locationfinder.ui.home.HomeViewModel";
    }
}
