/*
 * Wires the app's object graph. A root component builds and caches repositories, DAOs and two
 * databases. Nested components for services, retained activities, activities, fragments and view
 * models pass those shared objects to the classes that need them. Each root binding goes through a
 * DoubleCheck-wrapped SingletonProviderSwitch whose id picks the factory method, so the first
 * get() builds the object and later calls return the same one. Child components come from builders
 * that take a Service, Activity, Fragment or SavedStateHandle, check it is set, and hand down the
 * root component and, where needed, the retained component. View models are listed twice, as a
 * name-to-provider map and as a key set.
 */
package app.base;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bridatro.locationfinder.LocationFinderActivity;
import com.bridatro.locationfinder.db.AppDatabase;
import com.bridatro.locationfinder.model.Contact;
import com.bridatro.locationfinder.model.PermissionQueryResponse;
import com.bridatro.locationfinder.model.Profile;
import com.bridatro.locationfinder.service.MessagingService;
import com.bridatro.locationfinder.ui.auth.ActivateFragment;
import com.bridatro.locationfinder.ui.auth.FirstPrivacyPolicyFragment;
import com.bridatro.locationfinder.ui.auth.PrivacyPolicyFragment;
import com.bridatro.locationfinder.ui.auth.ProfileViewModel;
import com.bridatro.locationfinder.ui.contacts.ContactsFragment;
import com.bridatro.locationfinder.ui.contacts.ContactsViewModel;
import com.bridatro.locationfinder.ui.followers.FollowersFragment;
import com.bridatro.locationfinder.ui.followers.FollowersViewModel;
import com.bridatro.locationfinder.ui.followers.FollowingFragment;
import com.bridatro.locationfinder.ui.home.HomeFragment;
import com.bridatro.locationfinder.ui.home.HomeViewModel;
import com.bridatro.locationfinder.ui.main.AddNewContactFragment;
import com.bridatro.locationfinder.ui.main.MainFragment;
import com.bridatro.locationfinder.ui.map.MapFragment;
import com.bridatro.locationfinder.ui.map.MapViewModel;
import com.bridatro.locationfinder.ui.requests.RequestsFragment;
import com.bridatro.locationfinder.ui.requests.RequestsViewModel;
import com.bridatro.locationfinder.ui.settings.ChangeUsernameFragment;
import com.bridatro.speedcameras.kozalakug.App;
import com.bridatro.speedcameras.kozalakug.MainActivity;
import com.bridatro.speedcameras.kozalakug.db.RadarDatabase;
import com.bridatro.speedcameras.kozalakug.model.Trip;
import com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel;
import com.bridatro.speedcameras.kozalakug.ui.headupdisplay.HeadUpDisplayFragment;
import com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment;
import com.bridatro.speedcameras.kozalakug.ui.history.HistoryViewModel;
import com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment;
import com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment;
import com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import auth.ActivateFragmentInjector;
import auth.FirstPrivacyPolicyFragmentInjector;
import auth.PrivacyPolicyFragmentInjector;
import auth.ProfileViewModelKeyProvider;
import brief.BriefViewModelKeyProvider;
import contacts.ContactsFragmentInjector;
import contacts.ContactsViewModelKeyProvider;
import followers.FollowersFragmentInjector;
import followers.FollowersViewModelKeyProvider;
import followers.FollowingFragmentInjector;
import helper.ExactLocationRequestHelper;
import history.HistoryFragmentInjector;
import history.HistoryViewModelKeyProvider;
import home.HomeFragmentInjector;
import home.HomeViewModelKeyProvider;
import locationfinder.LocationFinderActivityInjector;
import locationmodule.AppDatabaseFactory;
import locationmodule.ContactDaoFactory;
import locationmodule.ContactRepositoryFactory;
import locationmodule.PermissionDaoFactory;
import locationmodule.PermissionRepositoryFactory;
import locationmodule.ProfileDaoFactory;
import locationmodule.RealTimeRepositoryFactory;
import main.AddNewContactFragmentInjector;
import main.MainFragmentInjector;
import map.MapFragmentInjector;
import map.MapViewModelKeyProvider;
import messaging.MessagingServiceInjector;
import radar.RadarDao;
import radarmodule.RadarDaoFactory;
import radarmodule.RadarDatabaseFactory;
import radarmodule.SpeedCameraDatabaseFactory;
import radarmodule.TripDaoFactory;
import repository.ContactRepository;
import repository.PermissionRepository;
import repository.RealTimeRepository;
import requests.RequestsFragmentInjector;
import requests.RequestsViewModelKeyProvider;
import settings.ChangeUsernameFragmentInjector;
import speedcamera.SpeedCameraRepository;
import speedcamera.TripRepository;
import trip.TripViewModelKeyProvider;

/**
 * Root component built by BaseApplication's component supplier. Every child component keeps a
 * reference back to it and reads its provider fields to get shared instances.
 */
public final class AppComponent extends BaseWorker {

    /**
     * Self-reference passed to each SingletonProviderSwitch and child builder, so the nested
     * static classes can call back into this component's methods and provider fields.
     */
    public final AppComponent appComponent = this;
    /**
     * These provider fields stay null until initialize(ApplicationContextModule) runs from the
     * constructor. Reassigning one later would make the next get() build a second instance that
     * differs from objects already handed out.
     */
    public Provider<PermissionRepository> permissionRepositoryProvider;
    public Provider<ContactRepository> contactRepositoryProvider;
    public Provider<RadarDatabase> radarDatabaseProvider;
    public Provider<RadarDao> radarDaoProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<Profile.Dao> profileDaoProvider;
    public Provider<Contact.Dao> contactDaoProvider;
    public Provider<RealTimeRepository> realTimeRepositoryProvider;
    public Provider<PermissionQueryResponse.Dao> permissionDaoProvider;
    public Provider<com.bridatro.speedcameras.kozalakug.db.AppDatabase> speedCameraDatabaseProvider;
    public Provider<Trip.Dao> tripDaoProvider;
    /**
     * Supplies the application Context and Application to every database and repository factory;
     * the Builder makes sure it is non-null before construction.
     */
    public final ApplicationContextModule applicationContextModule;

    public AppComponent(ApplicationContextModule applicationContextModule) {

        this.applicationContextModule = applicationContextModule;

        // Fills every provider field before the constructor returns, so no child component built
        // from this one can read a null provider.
        initialize(applicationContextModule);

    }

    /**
     * BaseApplication calls this. Set applicationContextModule(...) and then call build(); build()
     * throws IllegalStateException if the module was never set.
     */
    public static Builder builder() {
        return new Builder();


    }

    /**
     * Reached through contactRepositoryProvider, id 1. A direct call builds a separate instance.
     */
    public final ContactRepository contactRepository() {
        return ContactRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Called by switch case 4. It reads the cached location database through appDatabaseProvider,
     * so the profile, contact and permission DAOs all come from one database instance.
     */
    public final Profile.Dao profileDao() {
        return ProfileDaoFactory.provide(appDatabaseProvider.get());
    }

    /**
     * Switch case 6; shares the database behind appDatabaseProvider with the other location DAOs.
     */
    public final Contact.Dao contactDao() {
        return ContactDaoFactory.provide(appDatabaseProvider.get());
    }

    /**
     * Switch case 8; same database source as profileDao() and contactDao().
     */
    public final PermissionQueryResponse.Dao permissionDao() {
        return PermissionDaoFactory.provide(appDatabaseProvider.get());
    }

    /**
     * Reads the speed camera database (id 10), which is a different class from the AppDatabase
     * behind appDatabaseProvider, so trip DAOs never touch the location database.
     */
    public final Trip.Dao tripDao() {
        return TripDaoFactory.provide(speedCameraDatabaseProvider.get());
    }

    // Each singleton binding is cached and resolved by its index in SingletonProviderSwitch.
    public final void initialize(ApplicationContextModule applicationContextModule) {
        // The ids do not follow field order; for example, radarDatabaseProvider is id 3 and
        // radarDaoProvider is id 2. Each id must match the SingletonProviderSwitch case that
        // returns this field's type. A mismatch fails only later, as a ClassCastException where
        // the value is used.
        permissionRepositoryProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 0));
        contactRepositoryProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 1));
        // DoubleCheck defers all work to the first get(), and nothing here calls get(). So every
        // field is set before any DAO provider reads its database provider, whatever the order of
        // these lines.
        radarDatabaseProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 3));
        radarDaoProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 2));
        // Example: the first profileDaoProvider.get() runs case 4. profileDao() then calls
        // appDatabaseProvider.get(), and case 5 builds the database once. A later
        // contactDaoProvider.get() reuses that cached database.
        appDatabaseProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 5));
        profileDaoProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 4));
        contactDaoProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 6));
        realTimeRepositoryProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 7));
        permissionDaoProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 8));
        speedCameraDatabaseProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 10));
        tripDaoProvider = DoubleCheck.provider(new SingletonProviderSwitch<>(appComponent, 9));
    }

    /**
     * Each call builds a new PermissionRepository from the application context module. The rest of
     * the component reaches it through permissionRepositoryProvider (id 0), not by calling this directly.
     */
    public final PermissionRepository permissionRepository() {
        return PermissionRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final RadarDao radarDao() {
        return RadarDaoFactory.provide(radarDatabaseProvider.get());
    }

    /**
     * A direct call builds a new database each time. Only the id 3 path through
     * radarDatabaseProvider gives the single shared instance.
     */
    public final RadarDatabase radarDatabase() {
        return RadarDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Switch case 7. The cached result is shared by MessagingService and MapFragment.
     */
    public final RealTimeRepository realTimeRepository() {
        return RealTimeRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Switch case 5. Every location DAO reads this database through appDatabaseProvider rather
     * than calling this method.
     */
    public final AppDatabase appDatabase() {
        return AppDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Switch case 10, cached behind speedCameraDatabaseProvider and read by tripDao().
     */
    public final com.bridatro.speedcameras.kozalakug.db.AppDatabase speedCameraDatabase() {
        return SpeedCameraDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each build() creates a new AppComponent with its own cached providers, so building twice
     * yields two separate sets of singletons.
     */
    public static final class Builder {

        public ApplicationContextModule applicationContextModule;

        public Builder() {

        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // checkNotNull throws NullPointerException at once for a null module, instead of
            // failing later in build().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Returns the component typed as BaseWorker; BaseApplication casts the result to the
         * interface it needs.
         */
        public BaseWorker build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponent(applicationContextModule);
        }

    }

    @Override
    public void initialize(App app) {

    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a new builder on each call. The Service must be set with service(Service) before
        // build().
        return new ServiceComponentBuilder(appComponent);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each builder creates a new retained component with its own cached lifecycle, while the
        // root singletons stay shared across all of them.
        return new ActivityRetainedComponentBuilder(appComponent);
    }

    /**
     * Maps a numeric id to one root factory method. It caches nothing itself; the DoubleCheck
     * wrapper applied in initialize is what makes each result a singleton.
     */
    public static final class SingletonProviderSwitch<T> implements Provider<T> {

        public final AppComponent appComponent;
        public final int id;

        public SingletonProviderSwitch(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @Override
        public T get() {
            // Ids 2, 4, 6, 8 and 9 call methods that read another provider, so a DAO request can
            // set off a nested database build that is also cached.
            switch (id) {
                case 0:
                    return (T) appComponent.permissionRepository();
                case 1:
                    return (T) appComponent.contactRepository();
                case 2:
                    return (T) appComponent.radarDao();
                case 3:
                    return (T) appComponent.radarDatabase();
                case 4:
                    return (T) appComponent.profileDao();
                case 5:
                    return (T) appComponent.appDatabase();
                case 6:
                    return (T) appComponent.contactDao();
                case 7:
                    return (T) appComponent.realTimeRepository();
                case 8:
                    return (T) appComponent.permissionDao();
                case 9:
                    return (T) appComponent.tripDao();
                case 10:
                    return (T) appComponent.speedCameraDatabase();
                default:
                    // Reached only when a provider was built with an id that has no case here.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Service-level component. Its one injection target, MessagingService, receives root
     * singletons.
     */
    public static final class ServiceComponentImpl extends BaseAdapter {

        public final AppComponent appComponent;

        public ServiceComponentImpl(
                AppComponent appComponent, Service instance) {
            this.appComponent = appComponent;
        }


        @Override
        public void inject(MessagingService messagingService) {
            injectMessagingService(messagingService);
        }

        public final MessagingService injectMessagingService(MessagingService instance) {
            // All three repositories are the root component's cached instances, so the service
            // shares them with the activities and fragments that ask for the same types.
            MessagingServiceInjector.injectRealTimeRepository(
                    instance, appComponent.realTimeRepositoryProvider.get());
            MessagingServiceInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());
            MessagingServiceInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Needs no input, so build() can be called at once; each call creates a new retained
     * component.
     */
    public static final class ActivityRetainedComponentBuilder
            implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final AppComponent appComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BaseFragment build() {
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * Carries the root, retained and activity components, so the fragment component can reach the
     * activity's view model factory.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * Null until fragment(Fragment) sets it.
         */
        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        /**
         * fragment must have been set through fragment(Fragment) first. The fragment itself is not kept
         * by FragmentComponentImpl.
         */
        @Override
        public BaseService build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * All activity components built from one builder's retained component share the same
     * ActivityRetainedLifecycle.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public Activity activity;

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * activity must have been set through activity(Activity) first. ActivityComponentImpl does not
         * keep the Activity.
         */
        @Override
        public BaseViewModel build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        public final AppComponent appComponent;
        /**
         * Null until service(Service) sets it.
         */
        public Service service;

        public ServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        /**
         * service must have been set through service(Service) first. Otherwise build() passes null on to
         * ServiceComponentImpl.
         */
        @Override
        public BaseAdapter build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Collects the SavedStateHandle for one ViewModelComponentImpl and passes on the root and
     * retained components it was created with.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Null until savedStateHandle(...) sets it.
         */
        public SavedStateHandle handle;

        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * handle must have been set through savedStateHandle(SavedStateHandle) first. A new builder is needed per
         * view model component.
         */
        @Override
        public BaseReceiver build() {
            Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, handle);
        }
    }

    /**
     * Retained-level component. It owns one cached ActivityRetainedLifecycle and creates
     * ActivityComponentBuilders that all point back to it.
     */
    public static final class ActivityRetainedComponentImpl extends BaseFragment {


        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent = this;
        /**
         * Supplies the ActivityRetainedLifecycle read by getActivityRetainedLifecycle(); it is set
         * in initialize() during construction.
         */
        public Provider viewModelProvider;

        public ActivityRetainedComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;

            initialize();

        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
        }

        /**
         * The cast relies on id 0 of ProviderSwitch returning an ActivityRetainedLifecycle.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) viewModelProvider.get();
        }

        public final void initialize() {
            // With DoubleCheck, every getActivityRetainedLifecycle() call on this component
            // returns the same lifecycle object.
            this.viewModelProvider = DoubleCheck.provider(
                    new ProviderSwitch<>(appComponent, activityRetainedComponent, 0));
        }


        /**
         * Only id 0 is valid. Without its DoubleCheck wrapper, each get() would create a new
         * lifecycle.
         */
        public static final class ProviderSwitch<T> implements Provider<T> {
            public final int id;

            public ProviderSwitch(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.id = id;
            }

            @Override
            public T get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * View-model-level component. It holds one provider per view model type and builds view models
     * from root singletons plus freshly made repositories.
     */
    public static final class ViewModelComponentImpl extends BaseReceiver {

        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ViewModelComponentImpl viewModelComponent = this;
        /**
         * These providers are plain ProviderSwitch objects with no DoubleCheck, so each get()
         * constructs a new view model.
         */
        public Provider<BriefViewModel> briefViewModelProvider;
        public Provider<ContactsViewModel> contactsViewModelProvider;
        public Provider<FollowersViewModel> followersViewModelProvider;
        public Provider<HistoryViewModel> historyViewModelProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<MapViewModel> mapViewModelProvider;
        public Provider<ProfileViewModel> profileViewModelProvider;
        public Provider<RequestsViewModel> requestsViewModelProvider;
        public Provider<TripViewModel> tripViewModelProvider;

        public ViewModelComponentImpl(
                AppComponent appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;

            initializeViewModels(savedStateHandle);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Keys are fully qualified class names and must equal the strings from the key
            // providers in ActivityComponentImpl.getViewModelKeys(). The raw Provider casts let
            // typed providers sit in a map of Provider<ViewModel>, and 9 is the expected entry
            // count.
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9)
                    .put("com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel", (Provider) briefViewModelProvider)
                    .put("com.bridatro.locationfinder.ui.contacts.ContactsViewModel", (Provider) contactsViewModelProvider)
                    .put("com.bridatro.locationfinder.ui.followers.FollowersViewModel", (Provider) followersViewModelProvider)
                    .put("com.bridatro.speedcameras.kozalakug.ui.history.HistoryViewModel", (Provider) historyViewModelProvider)
                    .put("com.bridatro.locationfinder.ui.home.HomeViewModel", (Provider) homeViewModelProvider)
                    .put("com.bridatro.locationfinder.ui.map.MapViewModel", (Provider) mapViewModelProvider)
                    .put("com.bridatro.locationfinder.ui.auth.ProfileViewModel", (Provider) profileViewModelProvider)
                    .put("com.bridatro.locationfinder.ui.requests.RequestsViewModel", (Provider) requestsViewModelProvider)
                    .put("com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel", (Provider) tripViewModelProvider)
                    .build();
        }

        public final void initializeViewModels(SavedStateHandle savedStateHandle) {


            // Ids 0 to 8 must match the cases in ProviderSwitch.get(); a mismatch shows up as a
            // ClassCastException where the view model is used.
            this.briefViewModelProvider = new ProviderSwitch<BriefViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 0);
            this.contactsViewModelProvider = new ProviderSwitch<ContactsViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 1);
            this.followersViewModelProvider = new ProviderSwitch<FollowersViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 2);
            this.historyViewModelProvider = new ProviderSwitch<HistoryViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 3);
            this.homeViewModelProvider = new ProviderSwitch<HomeViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 4);
            this.mapViewModelProvider = new ProviderSwitch<MapViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 5);
            this.profileViewModelProvider = new ProviderSwitch<ProfileViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 6);
            this.requestsViewModelProvider = new ProviderSwitch<RequestsViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 7);
            this.tripViewModelProvider = new ProviderSwitch<TripViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 8);

        }


        /**
         * Brief, history and trip view models each get a new TripRepository from tripRepository().
         * All of them wrap the one cached Trip.Dao, so they read the same data through separate
         * repository objects.
         */
        public final BriefViewModel briefViewModel() {
            return new BriefViewModel(tripRepository());
        }

        public final ContactsViewModel contactsViewModel() {
            return new ContactsViewModel(appComponent.contactDaoProvider.get());
        }

        public final FollowersViewModel followersViewModel() {
            return new FollowersViewModel(appComponent.contactRepositoryProvider.get());
        }

        public final HistoryViewModel historyViewModel() {
            return new HistoryViewModel(tripRepository());
        }

        public final HomeViewModel homeViewModel() {
            // Both DAOs are built from the same cached location database (ids 6 and 4 both read
            // appDatabaseProvider).
            return new HomeViewModel(appComponent.contactDaoProvider.get(), appComponent.profileDaoProvider.get());
        }

        public final MapViewModel mapViewModel() {
            // The permission repository is the root singleton, the same object MapFragment and
            // LocationFinderActivity receive.
            return new MapViewModel(appComponent.permissionRepositoryProvider.get(), appComponent.contactDaoProvider.get());
        }

        public final TripRepository tripRepository() {
            return new TripRepository(appComponent.tripDaoProvider.get());
        }

        public final ProfileViewModel profileViewModel() {
            return new ProfileViewModel(appComponent.profileDaoProvider.get());
        }

        /**
         * Builds a new repository over the shared RadarDao on each call; tripViewModel() is its
         * only caller here.
         */
        public final SpeedCameraRepository speedCameraRepository() {
            return new SpeedCameraRepository(appComponent.radarDaoProvider.get());
        }

        public final RequestsViewModel requestsViewModel() {
            return new RequestsViewModel(appComponent.permissionRepositoryProvider.get(), appComponent.contactRepositoryProvider.get());
        }

        public final TripViewModel tripViewModel() {
            // Two tripViewModel() calls create four repository objects, but still only one
            // Trip.Dao and one RadarDao.
            return new TripViewModel(tripRepository(), speedCameraRepository());
        }

        /**
         * Unlike the root switch, nothing here is cached; each get() builds through the matching
         * ViewModelComponentImpl method.
         */
        public static final class ProviderSwitch<T> implements Provider<T> {

            public final ViewModelComponentImpl viewModelComponent;
            public final int id;

            public ProviderSwitch(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent, int id) {

                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0 /*com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel*/:
                        return (T) viewModelComponent.briefViewModel();
                    case 1 /*com.bridatro.locationfinder.ui.contacts.ContactsViewModel*/:
                        return (T) viewModelComponent.contactsViewModel();
                    case 2 /*com.bridatro.locationfinder.ui.followers.FollowersViewModel*/:
                        return (T) viewModelComponent.followersViewModel();
                    case 3 /*com.bridatro.speedcameras.kozalakug.ui.history.HistoryViewModel*/:
                        return (T) viewModelComponent.historyViewModel();
                    case 4 /*com.bridatro.locationfinder.ui.home.HomeViewModel*/:
                        return (T) viewModelComponent.homeViewModel();
                    case 5 /*com.bridatro.locationfinder.ui.map.MapViewModel*/:
                        return (T) viewModelComponent.mapViewModel();
                    case 6 /*com.bridatro.locationfinder.ui.auth.ProfileViewModel*/:
                        return (T) viewModelComponent.profileViewModel();
                    case 7 /*com.bridatro.locationfinder.ui.requests.RequestsViewModel*/:
                        return (T) viewModelComponent.requestsViewModel();
                    case 8 /*com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel*/:
                        return (T) viewModelComponent.tripViewModel();
                    default:
                        // Reached only for an id outside 0 to 8.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-level component. It injects the two activity types and supplies view model
     * factories and fragment component builders tied to one retained component.
     */
    public static final class ActivityComponentImpl extends BaseViewModel {

        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent = this;

        public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity instance) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;


        }

        /**
         * Supplies the view model key set and a fresh ViewModelComponentBuilder each call.
         * Fragments reuse this through FragmentComponentImpl.getHiltInternalFactoryFactory().
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes itself down, so fragment components reuse this activity's view model factory.
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public Set<String> getViewModelKeys() {
            // These nine key providers pair one-to-one with the nine entries of
            // ViewModelComponentImpl.getHiltViewModelMap(). A view model added in one place must be added in the
            // other, and the 9 here must change with them.
            return SetBuilder.<String>newSetBuilder(9)
                    .add(BriefViewModelKeyProvider.provide())
                    .add(ContactsViewModelKeyProvider.provide())
                    .add(FollowersViewModelKeyProvider.provide())
                    .add(HistoryViewModelKeyProvider.provide())
                    .add(HomeViewModelKeyProvider.provide())
                    .add(MapViewModelKeyProvider.provide())
                    .add(ProfileViewModelKeyProvider.provide())
                    .add(RequestsViewModelKeyProvider.provide())
                    .add(TripViewModelKeyProvider.provide())
                    .build();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a new builder on each call, bound to this activity's retained component.
            return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
        }

        @Override
        public void inject(LocationFinderActivity instance) {

            injectLocationFinderActivity(instance);
        }

        @Override
        public void inject(MainActivity instance) {
            injectMainActivity(instance);
        }

        /**
         * The activity's DAO field and its repository hold the same cached RadarDao, but the
         * repository is a new object from radarRepository() on each injection.
         */
        public final MainActivity injectMainActivity(MainActivity instance) {

            MainActivityFieldInjector.injectRadarDao(
                    instance, appComponent.radarDaoProvider.get());
            MainActivityFieldInjector.injectRadarRepository(instance, radarRepository());
            return instance;
        }

        public final LocationFinderActivity injectLocationFinderActivity(LocationFinderActivity instance) {
            // Both repositories are root singletons, shared with the fragments and
            // MessagingService.
            LocationFinderActivityInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());
            LocationFinderActivityInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());

            return instance;

        }

        /**
         * Built the same way as ViewModelComponentImpl.speedCameraRepository(); each call gives a
         * separate repository over the one RadarDao.
         */
        public final SpeedCameraRepository radarRepository() {
            return new SpeedCameraRepository(appComponent.radarDaoProvider.get());
        }

    }


    /**
     * Fragment-level component. It fills each supported fragment with root singletons or freshly
     * built helpers.
     */
    public static final class FragmentComponentImpl extends BaseService {

        public final AppComponent appComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment instance) {

            this.appComponent = appComponent;
            this.activityComponent = activityComponent;

        }


        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A fragment and its host activity get the same key set and a builder bound to the
            // same retained component, though each call returns a new factory object.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * Each overload is chosen by the fragment's static type at the call site and forwards to
         * its typed inject method.
         */
        @Override
        public void inject(ContactsFragment instance) {
            injectContactsFragment(instance);
        }

        @Override
        public void inject(ChangeUsernameFragment instance) {
            injectChangeUsernameFragment(instance);
        }

        @Override
        public void inject(FirstPrivacyPolicyFragment instance) {
            injectFirstPrivacyPolicyFragment(instance);
        }

        @Override
        public void inject(HomeFragment instance) {
            injectHomeFragment(instance);
        }

        @Override
        public void inject(MapFragment instance) {

            injectMapFragment(instance);
        }

        @Override
        public void inject(ActivateFragment instance) {
            injectActivateFragment(instance);
        }

        @Override
        public void inject(FollowersFragment instance) {
            injectFollowersFragment(instance);
        }

        @Override
        public void inject(RadarDetectorFragment fragment) {

        }

        @Override
        public void inject(TripFragment fragment) {

        }

        @Override
        public void inject(HeadUpDisplayFragment fragment) {

        }

        @Override
        public void inject(MainFragment instance) {
            injectMainFragment(instance);
        }

        @Override
        public void inject(HistoryFragment instance) {
            injectHistoryFragment(instance);
        }

        @Override
        public void inject(RequestsFragment instance) {
            injectRequestsFragment(instance);
        }

        @Override
        public void inject(FollowingFragment instance) {
            injectFollowingFragment(instance);
        }

        @Override
        public void inject(AddNewContactFragment instance) {
            injectAddNewContactFragment(instance);
        }

        @Override
        public void inject(PrivacyPolicyFragment instance) {
            injectPrivacyPolicyFragment(instance);
        }

        /**
         * Receives the same cached ContactRepository as the other fragments.
         */
        public final PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
            PrivacyPolicyFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());

            return instance;
        }

        public final MapFragment injectMapFragment(MapFragment instance) {
            // Three root singletons. MapFragment and MessagingService get the same
            // RealTimeRepository instance.
            MapFragmentInjector.injectRealTimeRepository(
                    instance,
                    appComponent.realTimeRepositoryProvider.get());

            MapFragmentInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());

            MapFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());

            return instance;
        }

        public final MainFragment injectMainFragment(MainFragment instance) {
            // The contact DAO comes from the cached location database; the two repositories are
            // root singletons.
            MainFragmentInjector.injectContactDao(instance, appComponent.contactDaoProvider.get());
            MainFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());
            MainFragmentInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());

            return instance;
        }

        public final HomeFragment injectHomeFragment(HomeFragment instance) {
            // The helper is new for each injection, while the permission repository is the shared
            // singleton, so the fragment and its helper hold the same PermissionRepository.
            HomeFragmentInjector.injectExactLocationRequestHelper(instance, exactLocationRequestHelper());
            HomeFragmentInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());

            return instance;
        }

        /**
         * Builds a new ExactLocationRequestHelper per call, so HomeFragment and RequestsFragment never share
         * one, though both wrap the shared repositories.
         */
        public final ExactLocationRequestHelper exactLocationRequestHelper() {
            return new ExactLocationRequestHelper(appComponent.permissionRepositoryProvider.get(), appComponent.contactRepositoryProvider.get());

        }

        /**
         * injectHistoryFragment is its only caller. HistoryFragment gets a different
         * TripRepository object from the one HistoryViewModel receives, though both wrap the same
         * Trip.Dao.
         */
        public final TripRepository tripRepositoryForHistory() {
            return new TripRepository(appComponent.tripDaoProvider.get());

        }

        public final HistoryFragment injectHistoryFragment(HistoryFragment instance) {
            HistoryFragmentInjector.injectTripRepository(instance, tripRepositoryForHistory());
            return instance;
        }

        public final RequestsFragment injectRequestsFragment(RequestsFragment instance) {
            // Example: injecting one HomeFragment and one RequestsFragment builds two helpers, but
            // both helpers and both fragments hold the one PermissionRepository (id 0).
            RequestsFragmentInjector.injectExactLocationRequestHelper(instance, exactLocationRequestHelper());
            RequestsFragmentInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());
            // Permission DAO (id 8) and permission repository (id 0) are separate cached objects,
            // both taken from the root component.
            RequestsFragmentInjector.injectPermissionDao(instance, appComponent.permissionDaoProvider.get());
            return instance;
        }


        public final FollowingFragment injectFollowingFragment(FollowingFragment instance) {
            // Same two singletons as FollowersFragment.
            FollowingFragmentInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());
            FollowingFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());

            return instance;
        }

        public final AddNewContactFragment injectAddNewContactFragment(AddNewContactFragment instance) {
            // The contact DAO reads the location database cached behind appDatabaseProvider.
            AddNewContactFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());
            AddNewContactFragmentInjector.injectContactDao(instance, appComponent.contactDaoProvider.get());

            return instance;
        }

        public final FirstPrivacyPolicyFragment injectFirstPrivacyPolicyFragment(FirstPrivacyPolicyFragment instance) {
            FirstPrivacyPolicyFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());

            return instance;
        }

        public final FollowersFragment injectFollowersFragment(FollowersFragment instance) {
            FollowersFragmentInjector.injectPermissionRepository(instance, appComponent.permissionRepositoryProvider.get());
            FollowersFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());

            return instance;
        }

        public final ActivateFragment injectActivateFragment(ActivateFragment instance) {
            // The profile DAO (id 4) reads the same location database that backs the contact and
            // permission DAOs.
            ActivateFragmentInjector.injectProfileDao(instance, appComponent.profileDaoProvider.get());

            return instance;
        }

        public final ChangeUsernameFragment injectChangeUsernameFragment(ChangeUsernameFragment instance) {
            ChangeUsernameFragmentInjector.injectContactRepository(instance, appComponent.contactRepositoryProvider.get());

            return instance;
        }

        public final ContactsFragment injectContactsFragment(ContactsFragment instance) {
            // The contact DAO is the cached id 6 instance, shared with ContactsViewModel and
            // HomeViewModel.
            ContactsFragmentInjector.injectContactDao(instance, appComponent.contactDaoProvider.get());

            return instance;
        }

    }

}
