/*
 * Drives LocationFinderActivity end to end under Robolectric, with LfServerRule giving every test
 * a local server and a cleared database. The helpers register users and perform server-side steps
 * through the app's own repositories, switching the acting Profile row with asUser. Tests then
 * launch the activity and steer it by clicks, typing, tab selection and destination checks.
 * Network replies arrive on other threads, so waits are polled with until, which sleeps and drains
 * the main looper. offline points the base URL at a port where nothing listens, and through
 * noCrash it fails the test on any uncaught exception.
 */
package com.bridatro.locationfinder

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.locationfinder.model.ConsentType
import com.bridatro.locationfinder.model.Location
import com.bridatro.locationfinder.model.LocationRequest
import com.bridatro.locationfinder.model.Profile
import com.bridatro.locationfinder.ui.auth.RegisterFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import repository.ContactRepository
import repository.PermissionRepository
import util.uncaughtDuring
import java.time.Duration

/** Each screen through the activity, against the stand-in server; ann uses the device, bob is her contact. */
@RunWith(RobolectricTestRunner::class)
class LocationFinderActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val lf = LfServerRule()
    private lateinit var controller: ActivityController<LocationFinderActivity>
    private lateinit var activity: LocationFinderActivity
    private lateinit var nav: NavController

    @After
    fun tearDown() {
        // Finishing the activity and draining the looper lets its queued work and teardown run
        // inside this test instead of spilling into the next.
        if (::activity.isInitialized) activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects every TextView's text under a view, depth first, so a dialog or a row can be
     * matched by any text it shows.
     */
    private fun texts(view: View): List<CharSequence> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text)

    private fun until(what: String, cond: () -> Boolean) {
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds of sleeping in all, and
        // drains the main looper between checks so posted results land.
        repeat(1000) { if (cond()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        throw AssertionError("timed out waiting for $what")
    }

    private fun dialogShows(text: Int) = until("dialog ${app.getString(text)}") {
        // Only the newest alert dialog is matched; an older dialog showing the same text does not
        // count.
        ShadowAlertDialog.getLatestAlertDialog()?.let { texts(it.window!!.decorView).contains(app.getString(text)) } == true
    }

    private fun launch() {
        controller = Robolectric.buildActivity(LocationFinderActivity::class.java).setup()
        activity = controller.get()
        // The NavController comes from the nav host in fragmentContainerView, and every
        // destination check reads it.
        nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for the destination, then drains once more so the new screen's views exist before the
     * caller looks them up.
     */
    private fun at(id: Int) { until(app.resources.getResourceEntryName(id)) { nav.currentDestination?.id == id }; shadowOf(Looper.getMainLooper()).idle() }
    private fun click(id: Int) { activity.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    /**
     * A RecyclerView lays out no rows until it is measured and laid out; forcing a 1000 by 2000
     * layout makes its child count match the bound rows.
     */
    private fun rows(id: Int) = activity.findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
    private fun tab(id: Int) { activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id; shadowOf(Looper.getMainLooper()).idle() }

    /** Runs [block] and lets the work it starts end; an exception nothing caught, which ends the app on a device, fails the test. */
    private fun noCrash(block: () -> Unit) {
        // Fifty rounds of a 10 ms sleep and a drain give background work about half a second to
        // finish and post back; if several exceptions were caught, the last one is rethrown.
        uncaughtDuring { block(); repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
            .lastOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /** [block] with the network down: nothing answers at the server's address. */
    private fun offline(block: () -> Unit) {
        // Port 1 on loopback has no listener, so every request fails to connect; finally puts the
        // rule's server URL back even when the block throws.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        try { noCrash(block) } finally { System.setProperty(ApiClient.BASE_URL_PROPERTY, lf.server.baseUrl()) }
    }

    /** Registers bob, then ann, who is left signed in on this device. */
    private fun annAndBob(): Pair<Profile, Profile> {
        val bob = lf.register("bob", BOB)
        val ann = lf.register("ann", ANN)
        // register leaves ann as the acting Profile, and her number is also stored under the
        // registration preferences key.
        app.getSharedPreferences(RegisterFragment.SHARED_PREF, Context.MODE_PRIVATE).edit().putString(RegisterFragment.MY_NUMBER, ANN).commit()
        return ann to bob
    }

    private fun <T> asUser(profile: Profile, block: suspend () -> T): T = runBlocking {
        // Saves who is acting, makes profile the acting user for block, and puts the saved user
        // back after block returns.
        val me = lf.db.profileDao().getProfile()!!
        lf.actAs(profile)
        block().also { lf.actAs(me) }
    }

    /** The signed-in user approves the one pending request, from [requester]. */
    private suspend fun approveTheRequestOf(requester: Profile) {
        // single() fails the test unless exactly one request is stored.
        val request = lf.db.requestDao().getRequests().single()
        // Replies true to the stored request, paired with the requester's contact record.
        PermissionRepository(app).onReplyRequest(LocationRequest(request, ContactRepository(app).getContact(requester.id)) to true)
    }

    /** bob asks to follow ann; the push's work (fetching the pending requests) is done here for the host. */
    private fun bobAsksAnn(bob: Profile) = runBlocking {
        asUser(bob) { PermissionRepository(app).newPermission(ANN) }
        // Runs after asUser has put ann back, so the pending request is stored under her.
        PermissionRepository(app).getPendingPermissionAndSave()
    }

    @Test
    fun consentScreenNeedsTheCompulsoryBoxThenOpensRegistration() {
        launch()
        // A fresh start opens on the consent screen, and Continue without the compulsory box only
        // shows a dialog and stays there.
        assertEquals(R.id.firstPrivacyPolicyFragment, nav.currentDestination!!.id)
        click(R.id.buttonContinue)
        dialogShows(R.string.you_must_at_least_compulsory_checkbox)
        assertEquals(R.id.firstPrivacyPolicyFragment, nav.currentDestination!!.id)

        activity.findViewById<CheckBox>(R.id.compulsoryCheckBox).isChecked = true
        click(R.id.buttonContinue)
        assertEquals(R.id.registerFragment, nav.currentDestination!!.id)
    }

    /** Past the consent screen, on registration. */
    private fun openRegistration() {
        launch()
        activity.findViewById<CheckBox>(R.id.compulsoryCheckBox).isChecked = true
        click(R.id.buttonContinue)
    }

    @Test
    fun signInButtonDropsItsMarginsWhileTheKeyboardIsOpen() {
        openRegistration()
        val button = activity.findViewById<MaterialButton>(R.id.buttonSignin)
        val content = activity.findViewById<View>(android.R.id.content)
        // Robolectric's visible frame is the display: a keyboard shrinks it below the window.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val height = content.rootView.height
        // Shrinking the display height by shown and dispatching a global layout lets the screen's
        // listener see a keyboard of that height; 0 restores the full frame.
        fun keyboard(shown: Int) { display.setHeight(height - shown); content.viewTreeObserver.dispatchOnGlobalLayout() }
        keyboard(height / 2)
        // With half the height covered, the button is flattened to square corners and no bottom
        // margin.
        assertEquals(0, button.cornerRadius)
        assertEquals(0, (button.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        keyboard(0)
        // Closing the keyboard brings back the margin given by the buttonBottomMargin dimension.
        assertEquals(app.resources.getDimension(R.dimen.buttonBottomMargin).toInt(), (button.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }

    private fun signUp(number: String) {
        openRegistration()
        type(R.id.etUsername, "ann")
        type(R.id.etPhoneNumberCode, "+90")
        type(R.id.etPhoneNumber, number)
        // The number is typed without its country code, which has its own field; for ANN the
        // number field gets 5551110001 after +90.
        click(R.id.buttonSignin)
    }

    @Test
    fun registerRejectsAnInvalidNumberAndRegistersAValidOne() {
        signUp("123")
        // "123" is rejected with a dialog, and the screen stays on registration.
        dialogShows(R.string.write_a_valid_number)
        assertEquals(R.id.registerFragment, nav.currentDestination!!.id)

        type(R.id.etPhoneNumber, ANN.removePrefix("+90"))
        click(R.id.buttonSignin)
        // The valid number reaches main only after the server's reply, so the destination is
        // polled.
        at(R.id.mainFragment)
        assertEquals(ANN, app.getSharedPreferences(RegisterFragment.SHARED_PREF, Context.MODE_PRIVATE).getString(RegisterFragment.MY_NUMBER, null))
        assertEquals("ann", runBlocking { lf.db.profileDao().getProfile() }!!.username)
    }

    @Test
    fun activateWithTheCodeOpensMainWithItsTabs() {
        // With SMS validation the server answers registration with a code step, so sign-up stops
        // on the activate screen.
        lf.server.validation = "SMS"
        signUp(ANN.removePrefix("+90"))
        at(R.id.activateFragment)
        // Typing the code the server issued for ANN is enough to finish activation without
        // pressing a button.
        type(R.id.smsOtpView, lf.server.codeFor(ANN))
        at(R.id.mainFragment)
        assertEquals(3, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
    }

    @Test
    fun registerWithTheServerOutOfReachShowsTheError() {
        // Set directly instead of through offline; the rule's after() clears the property anyway.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        signUp(ANN.removePrefix("+90"))
        dialogShows(R.string.error_occurred)
        assertEquals(R.id.registerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun activateTimesOutAfterTheUserLeftTheAppForAWhile() {
        lf.server.validation = "SMS"
        signUp(ANN.removePrefix("+90"))
        at(R.id.activateFragment)
        // Stopping and restarting the activity in between must not keep the countdown from ending:
        // once the time has passed, textView5 shows and counter is hidden.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textView5).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.counter).visibility)
    }

    @Test
    fun rotationKeepsTheOpenScreen() {
        annAndBob()
        launch()
        // textView17 on the main screen opens the requests screen.
        click(R.id.textView17)
        at(R.id.requestsFragment)
        // recreate() rebuilds the activity as a rotation would, so activity and nav are read again
        // from the new instance.
        activity = controller.recreate().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.requestsFragment, nav.currentDestination!!.id)
        activity.onBackPressed()
        at(R.id.mainFragment)
        // Back from requests returns to main, and the consent screen is still below it, so the
        // restored back stack kept its order.
        assertEquals(R.id.firstPrivacyPolicyFragment, nav.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun addNewContactByNumber() {
        val (_, bob) = annAndBob()
        launch()
        // The floating menu has to be opened before its add-by-number button can be clicked.
        click(R.id.buttonFloatingMenu)
        click(R.id.buttonAddNewContact)
        at(R.id.addNewContactFragment)
        type(R.id.etPhoneNumberCode, "+90")
        type(R.id.etPhoneNumber, BOB.removePrefix("+90"))
        click(R.id.buttonAddContact)
        dialogShows(R.string.contact_added_successfully)
        // The contact is stored with the full number, country code included.
        assertEquals(BOB, runBlocking { lf.db.contactDao().getContactByUserId(bob.id) }!!.number)
    }

    @Test
    fun homeShowsTheProfileAndApprovesAPendingRequest() {
        val (_, bob) = annAndBob()
        // bob's request is stored before launch, so home shows it on its first load.
        bobAsksAnn(bob)
        launch()
        at(R.id.mainFragment)
        assertEquals("ann", activity.findViewById<TextView>(R.id.textView8).text.toString())
        assertEquals(ANN, activity.findViewById<TextView>(R.id.textView18).text.toString())
        until("request row") { rows(R.id.requestsRecyclerView).childCount == 1 }
        rows(R.id.requestsRecyclerView).getChildAt(0).findViewById<View>(R.id.buttonApproveRequest).performClick()
        dialogShows(R.string.request_approved)
        // Approving marks bob as a follower in ann's contacts.
        assertTrue(runBlocking { lf.db.contactDao().getContactByUserId(bob.id) }!!.follower)
    }

    private fun answerTheRequest(button: Int, result: Int) {
        until("request row") { rows(R.id.requestsRecyclerView).childCount == 1 }
        rows(R.id.requestsRecyclerView).getChildAt(0).findViewById<View>(button).performClick()
        dialogShows(result)
        // Waits until both the database and the list are empty, so the next request starts from no
        // rows.
        until("empty list") { runBlocking { lf.db.requestDao().getRequests() }.isEmpty() && rows(R.id.requestsRecyclerView).childCount == 0 }
    }

    @Test
    fun requestsScreenDeclinesAndDeletesRequests() {
        val (_, bob) = annAndBob()
        // The screen's own fetch brings the request, so the answer cannot race it.
        asUser(bob) { PermissionRepository(app).newPermission(ANN) }
        launch()
        click(R.id.textView17)
        at(R.id.requestsFragment)
        answerTheRequest(R.id.buttonDeclineRequest, R.string.request_declined)
        // A second request from bob, which is deleted this time instead of declined.
        bobAsksAnn(bob)
        answerTheRequest(R.id.buttonDeleteRequest, R.string.request_deleted)
    }

    /** bob follows ann (she approved his request) and she opens the followers tab. */
    private fun followedByBob(): Profile {
        val (_, bob) = annAndBob()
        bobAsksAnn(bob)
        // The request is approved before launch, so the followers tab lists bob at once.
        runBlocking { approveTheRequestOf(bob) }
        launch()
        tab(R.id.followersFragment)
        until("follower row") { rows(R.id.recyclerView).childCount == 1 }
        return bob
    }

    @Test
    fun followersTabDeletesAFollower() {
        val bob = followedByBob()
        rows(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick()
        dialogShows(R.string.follower_deleted)
        // Deleting clears the follower flag but keeps bob as a contact, since getContactByUserId
        // still finds him.
        assertFalse(runBlocking { lf.db.contactDao().getContactByUserId(bob.id) }!!.follower)
    }

    @Test
    fun followersTabKeepsTheFollowerWhenTheDeleteCannotReachTheServer() {
        val bob = followedByBob()
        offline { rows(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick() }
        // With no server reachable, the delete is not applied locally.
        assertTrue(runBlocking { lf.db.contactDao().getContactByUserId(bob.id) }!!.follower)
    }

    @Test
    fun mapOfAFollowerRequestsItsExactLocation() {
        val bob = followedByBob()
        rows(R.id.recyclerView).getChildAt(0).performClick()
        at(R.id.mapFragment)
        // takePushes empties bob's queue first, so only pushes sent by the request button count.
        lf.server.takePushes(bob.id)
        click(R.id.requestButton)
        until("request pushed to bob") { lf.server.takePushes(bob.id).any { it["command"] == "PERMISSION_NEW" } }
    }

    @Test
    fun mapRequestSendsNothingForAContactWithoutANumber() {
        val bob = followedByBob()
        rows(R.id.recyclerView).getChildAt(0).performClick()
        at(R.id.mapFragment)
        // Removes the number from bob's stored contact while his map is open; the button press
        // must then neither crash nor push a request.
        runBlocking { lf.db.contactDao().update(lf.db.contactDao().getContactByUserId(bob.id).apply { number = null }) }
        lf.server.takePushes(bob.id)
        noCrash { click(R.id.requestButton) }
        assertTrue(lf.server.takePushes(bob.id).none { it["command"] == "PERMISSION_NEW" })
    }

    /** ann follows bob and each of [others] (each approved her request; "Bob" is his name in her contacts) and opens the following tab. */
    private fun followingBob(vararg others: Profile): Profile {
        val (ann, bob) = annAndBob()
        for (contact in listOf(bob, *others)) {
            // ann adds each contact under a capitalised name ("bob" becomes "Bob") and sends them
            // a request, then, acting as that contact, the request is fetched and approved.
            runBlocking { ContactRepository(app).addContact(contact.username.replaceFirstChar { it.uppercase() } to contact.phoneNumber, false) {}; PermissionRepository(app).newPermission(contact.phoneNumber) }
            asUser(contact) { PermissionRepository(app).getPendingPermissionAndSave(); approveTheRequestOf(ann) }
        }
        launch()
        tab(R.id.followingFragment)
        // One row per followed contact: bob plus each of others.
        until("following rows") { rows(R.id.recyclerView).childCount == 1 + others.size }
        return bob
    }

    @Test
    fun followingTabDeletesAContact() {
        val bob = followingBob()
        rows(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick()
        dialogShows(R.string.contact_deleted)
        // Deleting from the following tab removes the contact row itself, unlike a follower
        // delete.
        assertEquals(null, runBlocking { lf.db.contactDao().getContactByUserId(bob.id) })
    }

    @Test
    fun followingTabKeepsTheContactWhenTheDeleteCannotReachTheServer() {
        val bob = followingBob()
        offline { rows(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick() }
        assertEquals(BOB, runBlocking { lf.db.contactDao().getContactByUserId(bob.id) }!!.number)
    }

    /**
     * Picks the one row whose texts include name; single fails the test if no row or several rows
     * match.
     */
    private fun openMapOf(name: String) {
        (0 until rows(R.id.recyclerView).childCount).map { rows(R.id.recyclerView).getChildAt(it) }.single { name in texts(it) }.performClick()
        at(R.id.mapFragment)
    }

    @Test
    fun tappingAContactShowsItsLocationOnTheMap() {
        val cara = lf.register("cara", CARA)
        val bob = followingBob(cara)
        openMapOf("Bob")
        // textViewLocation shows while no location is stored for bob and is hidden once one
        // arrives.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewLocation).visibility)
        until("bob asked to share") { lf.server.takePushes(bob.id).any { it["command"] == "LOCATION_START" } }
        // Storing a location for bob is what hides the waiting text.
        runBlocking { ContactRepository(app).setContactLocation(Location("2026-01-01T00:00:00Z", 29.0, 41.0), bob.id) }
        until("location shown") { activity.findViewById<View>(R.id.textViewLocation).visibility == View.GONE }
        // The action bar title is the contact's name as ann saved it.
        assertEquals("Bob", activity.supportActionBar!!.title.toString())

        // Back, then cara's map: its title and the stop sent on leaving are hers; the main screen keeps its own title.
        activity.onBackPressed()
        at(R.id.mainFragment)
        openMapOf("Cara")
        until("cara asked to share") { lf.server.takePushes(cara.id).any { it["command"] == "LOCATION_START" } }
        assertEquals("Cara", activity.supportActionBar!!.title.toString())
        activity.onBackPressed()
        at(R.id.mainFragment)
        until("cara told to stop") { lf.server.takePushes(cara.id).any { it["command"] == "LOCATION_STOP" } }
        // Time for the main screen's refresh of the followed contacts to land.
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(app.getString(R.string.location_finder), activity.supportActionBar!!.title.toString())
    }

    @Test
    fun mapFollowsItsContactAgainWhenTheAppReturnsAndOutlastsTheNetworkDown() {
        // With one second per follow, a follow turn comes round during the 1.5 s sleep in the
        // offline block.
        lf.server.secondsRequiredPerFollow = 1
        val bob = followingBob()
        openMapOf("Bob")
        until("bob asked to share") { lf.server.takePushes(bob.id).any { it["command"] == "LOCATION_START" } }
        // Stopping the activity with bob's map open sends him a stop, and resuming asks him to
        // share again.
        controller.pause().stop()
        until("bob told to stop") { lf.server.takePushes(bob.id).any { it["command"] == "LOCATION_STOP" } }
        controller.restart().resume()
        until("bob asked to share again") { lf.server.takePushes(bob.id).any { it["command"] == "LOCATION_START" } }
        // The request, a follow turn and the stop on leaving find no server.
        offline { click(R.id.requestButton); Thread.sleep(1500); activity.onBackPressed() }
    }

    @Test
    fun homeMapLeavesMyLocationOffWhenTheLocationPermissionIsDenied() {
        annAndBob()
        launch()
        at(R.id.mainFragment)
        click(R.id.textView7)
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers the permission request the screen just made with a denial for each permission
        // asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        var map: GoogleMap? = null
        // getMapAsync hands over the map only after the looper drains, so idle runs before the map
        // is read.
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(map!!.isMyLocationEnabled)
    }

    @Test
    fun mainScreenAnswersAndAddsNothingWithTheNetworkDown() {
        val (_, bob) = annAndBob()
        bobAsksAnn(bob)
        // Launch happens inside offline, so even the first load finds no server.
        offline {
            launch()
            at(R.id.mainFragment)
            until("request row") { rows(R.id.requestsRecyclerView).childCount == 1 }
            rows(R.id.requestsRecyclerView).getChildAt(0).findViewById<View>(R.id.buttonApproveRequest).performClick()
            click(R.id.buttonFloatingMenu)
            click(R.id.buttonAddNewContact)
            at(R.id.addNewContactFragment)
            type(R.id.etPhoneNumberCode, "+90")
            type(R.id.etPhoneNumber, CARA.removePrefix("+90"))
            click(R.id.buttonAddContact)
        }
        // The request is still stored and bob is no follower, so nothing changed locally while the
        // server was unreachable.
        assertEquals(1, runBlocking { lf.db.requestDao().getRequests() }.size)
        assertFalse(runBlocking { lf.db.contactDao().getContactByUserId(bob.id) }!!.follower)
    }

    @Test
    fun addContactFromThePhonesContacts() {
        val (_, bob) = annAndBob()
        // Registers PhoneRows as the contacts provider, so any contacts query answers with bob's
        // row.
        Robolectric.setupContentProvider(PhoneRows::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        launch()
        click(R.id.buttonFloatingMenu)
        click(R.id.buttonSelectFromContacts)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers the pick with a data row URI; PhoneRows ignores the URI and returns bob's row.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")))
        dialogShows(R.string.contact_added_successfully)
        // The stored display name comes from the picked row, and its national number 0555 111 00
        // 02 was matched to bob's account.
        assertEquals("Bob", runBlocking { lf.db.contactDao().getContactByUserId(bob.id) }!!.displayName)
    }

    private fun settingsRow(index: Int, destination: Int) {
        launch()
        // Settings opens from the options menu, not from the bottom bar.
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        at(R.id.settingsFragment)
        // Row 0 opens the username screen, row 1 the contacts list and row 2 the privacy policy,
        // as the tests below use them.
        rows(R.id.recyclerView).getChildAt(index).performClick()
        at(destination)
    }

    @Test
    fun settingsChangesTheUsername() {
        val (ann, _) = annAndBob()
        settingsRow(0, R.id.changeUsernameFragment)
        type(R.id.etUsername, "anna")
        click(R.id.buttonSave)
        dialogShows(R.string.saved)
        assertEquals("anna", runBlocking { lf.db.profileDao().getProfile() }!!.username)
        // The new name is checked both in the local profile and on the server.
        assertEquals("anna", runBlocking { ContactRepository(app).getUserById(ann.id) }.body()!!.username)
    }

    @Test
    fun settingsKeepTheUsernameWithTheNetworkDown() {
        annAndBob()
        settingsRow(0, R.id.changeUsernameFragment)
        type(R.id.etUsername, "anna")
        offline { click(R.id.buttonSave) }
        // The save cannot reach the server, so the local profile keeps the name ann.
        assertEquals("ann", runBlocking { lf.db.profileDao().getProfile() }!!.username)
    }

    @Test
    fun settingsContactListDeletesAContact() {
        annAndBob()
        runBlocking { ContactRepository(app).addContact("Bob" to BOB, false) {} }
        settingsRow(1, R.id.contactsFragment)
        until("contact row") { rows(R.id.recyclerView).childCount == 1 }
        rows(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delete asks for confirmation, and buttonInvite is the confirm button of that dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInvite).performClick()
        dialogShows(R.string.contact_deleted)
        assertTrue(runBlocking { lf.db.contactDao().getContactList() }.isEmpty())
    }

    @Test
    fun privacyPolicyFromSettingsSavesTheConsent() {
        annAndBob()
        settingsRow(2, R.id.privacyPolicyFragment)
        // Opened from settings, the policy screen's button shows the save text instead of
        // continue.
        assertEquals(app.getString(R.string.save), activity.findViewById<TextView>(R.id.buttonContinue).text.toString())
        activity.findViewById<CheckBox>(R.id.compulsoryCheckBox).isChecked = true
        activity.findViewById<CheckBox>(R.id.optionalCheckBox).isChecked = true
        click(R.id.buttonContinue)
        dialogShows(R.string.saved)
        // Checking the optional box as well gives a public consent.
        assertEquals(ConsentType.PUBLIC, runBlocking { lf.db.profileDao().getProfile() }!!.consentType)
    }

    companion object {
        /**
         * Numbers in international form; the sign-up and add-contact tests type them without +90,
         * which goes in the code field.
         */
        const val ANN = "+905551110001"
        const val BOB = "+905551110002"
        const val CARA = "+905551110003"
    }
}

/** The phone's contacts: one row, bob's number in national form. */
class PhoneRows : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the uri, projection and selection, so every query returns the same single row.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf("contact_id", "display_name", "data1")).apply { addRow(arrayOf("1", "Bob", "0555 111 00 02")) }
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
