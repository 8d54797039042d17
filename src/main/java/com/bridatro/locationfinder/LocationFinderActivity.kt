/*
 * Runs the app's screens inside one navigation host and keeps the toolbar in step with them.
 * onCreate makes the toolbar the action bar, links it to the NavController and registers the
 * activity as a destination listener. Each destination change records currentDestinationId and
 * switches the app bar and the settings menu group on or off. The title observer, the toolbar's
 * navigation click and onBackPressed all read currentDestinationId. From the settings screen they
 * navigate to mainFragment instead of popping, and on mainFragment back finishes the activity. A
 * number stored in shared preferences sends a fresh start straight to mainFragment.
 */
package com.bridatro.locationfinder

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import com.google.android.material.appbar.MaterialToolbar
import com.bridatro.locationfinder.databinding.LfActivityMainBinding
import com.bridatro.locationfinder.helper.ContactHelper
import com.bridatro.locationfinder.ui.auth.RegisterFragment
import com.bridatro.locationfinder.ui.map.MapViewModel
import com.bridatro.locationfinder.ui.requests.RequestsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import radar.NavTransitions
import repository.ContactRepository
import repository.PermissionRepository
import repository.RealTimeRepository
import util.ActivityHelper

@AndroidEntryPoint
class LocationFinderActivity : Hilt_LocationFinderActivity(),
    NavController.OnDestinationChangedListener {
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var realTimeRepository: RealTimeRepository
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var binding: LfActivityMainBinding

    // Ids of top level destinations which don't have a back button
    private val topLevelDestinations = setOf(
        R.id.mainFragment
    )

    // Fragments that does not have appbar
    private val hideAppBarFragments = listOf(
        R.id.registerFragment,
        R.id.activateFragment,
        R.id.firstPrivacyPolicyFragment
    )

    /**
     * Destinations where onDestinationChanged hides the settingsMenuGroup items.
     */
    private val hideSettingsMenu = listOf(
        R.id.settingsFragment, R.id.changeUsernameFragment, R.id.privacyPolicyFragment,
        R.id.contactsFragment
    )
    /**
     * Starts at 0, which matches no checked id, so until the first destination is reported the
     * title observer does nothing and back falls through to the default handling.
     */
    private var currentDestinationId: Int = 0

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var contactRepository: ContactRepository

    /**
     * Assigned in onCreate from the included app bar layout; as a lateinit, reading it earlier
     * throws.
     */
    lateinit var toolbar: MaterialToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lf_activity_main)
        ActivityHelper.configure(this)
        toolbar = binding.includedAppBar.root.findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        // Only mainFragment is top level, so NavigationUI shows an up arrow on every other
        // destination, the settings screens included.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).build()
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )
        // From here on, each navigation calls onDestinationChanged before the new screen is used,
        // which keeps currentDestinationId current for the checks below.
        navController.addOnDestinationChangedListener(this)

        requestsViewModel = ViewModelProvider(this)[RequestsViewModel::class.java]
        mapViewModel = ViewModelProvider(this)[MapViewModel::class.java]
        // Observed once; only the map takes the shown contact as its title.
        mapViewModel.showingContact.observe(this) {
            if (currentDestinationId == R.id.mapFragment) toolbar.title =
                if (it.displayName.isNullOrEmpty()) it.username else it.displayName
        }


        ContactHelper.registerPickContact(this)
        ActivityHelper.configure(this)
        realTimeRepository = RealTimeRepository(this)

        // A stored number means registration is done, so the main screen opens instead of the
        // start destination. A recreated activity keeps its restored screens.
        if (savedInstanceState == null && isProfileExist()) {
            navController.navigate(R.id.mainFragment, null, NavTransitions.buildNavOptions())
        }
        // Toolbar navigation clicks go through this listener: from settings it pushes mainFragment
        // rather than popping, matching onBackPressed; on any other screen it pops one entry.
        toolbar.setNavigationOnClickListener {
            if (currentDestinationId == R.id.settingsFragment)
                navController.navigate(R.id.mainFragment)
            else navController.popBackStack()
        }
        observeRequest()
    }

    /**
     * Reads MY_NUMBER from the SHARED_PREF file; a missing value and an empty string both count as
     * no profile.
     */
    private fun isProfileExist(): Boolean {
        val sharedPref = this.getSharedPreferences(
            RegisterFragment.SHARED_PREF,
            Context.MODE_PRIVATE
        )
        val myNumber = sharedPref?.getString(RegisterFragment.MY_NUMBER, null)
        return !myNumber.isNullOrEmpty()
    }


    private fun observeRequest() {
        // Clears the location requests when no responses are left and refreshes pending permissions
        requestsViewModel.getPermissionQueryResponseList().observe(this) {
            // postValue hands the empty list to the main thread, so observers see the cleared
            // requests a moment later rather than at once.
            if (it.isEmpty())
                requestsViewModel.locationRequests.postValue(listOf())
            // Runs on every emission, whether or not the list was empty.
            requestsViewModel.getPendingPermissions()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // Every item is inflated here; onDestinationChanged decides per screen whether the
        // settings group shows.
        menuInflater.inflate(R.menu.menu_settings, menu)
        return true
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestinationId = destination.id
        // True only on the registration, activation and first privacy policy screens.
        binding.hideAppBar = hideAppBarFragments.contains(destination.id)
        // For example, on contactsFragment the group is hidden, while on mapFragment it is shown.
        toolbar.menu.setGroupVisible(
            R.id.settingsMenuGroup,
            !hideSettingsMenu.contains(destination.id)
        )
    }

    override fun onBackPressed() {
        // Settings navigates forward to mainFragment instead of popping, main closes the activity,
        // and every other screen uses the default back handling.
        if (currentDestinationId == R.id.settingsFragment)
            navController.navigate(R.id.mainFragment)
        else if (currentDestinationId == R.id.mainFragment)
            finish()
        else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination navigates there; otherwise the default
        // handling decides.
        return (item.onNavDestinationSelected(navController)
                || super.onOptionsItemSelected(item))
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when there is nothing to go up to, and then the default
        // handling takes over.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }
}
