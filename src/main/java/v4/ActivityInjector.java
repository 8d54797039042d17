package v4;

import com.bridatro.locationfinder.LocationFinderActivity;

/**
 * The activity component (AppComponent.ActivityComponentImpl) injects LocationFinderActivity
 * through this.
 */
public interface ActivityInjector {
    void inject(LocationFinderActivity locationFinderActivity);
}
