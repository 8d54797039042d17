/*
 * Abstract, empty class that gathers sixteen fragment injector interfaces from two app package
 * trees (authentication, contacts, followers, home, main, map, requests and settings screens, plus
 * head-up display, history, radar detector and trip screens) together with Hilt's fragment
 * component, its default view-model factory entry point and the generated-component marker. Any
 * instance of a concrete subclass is therefore an instance of every one of those types at once.
 */
package app.base;

import com.bridatro.locationfinder.ui.auth.ActivateFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.auth.FirstPrivacyPolicyFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.auth.PrivacyPolicyFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.contacts.ContactsFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.followers.FollowersFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.followers.FollowingFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.home.HomeFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.main.AddNewContactFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.main.MainFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.map.MapFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.requests.RequestsFragment_GeneratedInjector;
import com.bridatro.locationfinder.ui.settings.ChangeUsernameFragment_GeneratedInjector;
import com.bridatro.speedcameras.kozalakug.ui.headupdisplay.HeadUpDisplayFragment_GeneratedInjector;
import com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment_GeneratedInjector;
import com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment_GeneratedInjector;
import com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members of its own, so adding a fragment means adding its injector interface to this
 * list, and the concrete subclass must then supply that interface's abstract methods.
 */
public abstract class BaseService implements ActivateFragment_GeneratedInjector, FirstPrivacyPolicyFragment_GeneratedInjector, PrivacyPolicyFragment_GeneratedInjector, ContactsFragment_GeneratedInjector, FollowersFragment_GeneratedInjector, FollowingFragment_GeneratedInjector, HomeFragment_GeneratedInjector, AddNewContactFragment_GeneratedInjector, MainFragment_GeneratedInjector, MapFragment_GeneratedInjector, RequestsFragment_GeneratedInjector, ChangeUsernameFragment_GeneratedInjector,
        HeadUpDisplayFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, RadarDetectorFragment_GeneratedInjector, TripFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent { }
