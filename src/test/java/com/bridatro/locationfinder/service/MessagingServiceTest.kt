/*
 * Runs the messaging flow end to end against a test server rule, with two registered users on one
 * device. lf.actAs switches the acting user, and deliver feeds that user's queued server pushes
 * into a fresh MessagingService wired to this test's repositories. The helpers build on each other
 * in order: approvedFollow sends and approves a follow request, annAsksBobToShare then starts
 * real-time sharing and grants fine location, and startedLocationService runs the queued location
 * service until it listens for GPS. The tests then check the notifications, stored contact
 * coordinates, stopping of the service and removal of its listener, and that an unreachable server
 * causes no uncaught crash.
 */
package com.bridatro.locationfinder.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.bridatro.locationfinder.LfServerRule
import com.bridatro.locationfinder.LocationFinderApp
import com.bridatro.locationfinder.model.LocationRequest
import com.bridatro.locationfinder.model.Profile
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLocationManager
import repository.ContactRepository
import repository.PermissionRepository
import repository.RealTimeRepository
import util.uncaughtDuring

/** Two users on one device: the Profile row says who is acting; the server's pushes reach MessagingService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val lf = LfServerRule()
    private lateinit var contacts: ContactRepository
    private lateinit var permissions: PermissionRepository

    @Before
    fun setUp() {
        contacts = ContactRepository(app)
        permissions = PermissionRepository(app)
        LocationFinderApp.init(app)
    }

    /** Hands the server's pushes for this user to the messaging service, as the host would. */
    private fun deliver(user: Profile, pushes: List<Map<String, String>> = lf.server.takePushes(user.id)) {
        // A new service instance for each delivery. Its repositories are assigned directly, so it
        // writes to the same instances the test reads from.
        val service = Robolectric.buildService(MessagingService::class.java).get()
        service.permissionRepository = permissions
        service.contactRepository = contacts
        pushes.forEach { service.onMessageReceived(RemoteMessage.Builder(user.id).setData(it).build()) }
    }

    /**
     * Polls up to 500 times, checking the condition before each 10 ms sleep and main-looper idle,
     * so it fails after roughly five seconds. A condition that is already true returns without
     * sleeping.
     */
    private fun waitFor(condition: suspend () -> Boolean) = runBlocking {
        repeat(500) {
            if (condition()) return@runBlocking
            Thread.sleep(10)
            // Runs whatever the code under test posted to the main thread, which the condition may
            // depend on.
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("timed out")
    }

    /**
     * Text of the most recently posted notification, or null when none has been posted.
     */
    private fun notificationText() = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.lastOrNull()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** Bob follows Ann's request through: ann asks, bob approves. */
    private suspend fun approvedFollow(): Pair<Profile, Profile> {
        val bob = lf.register("bob", "+905551110002")
        val ann = lf.register("ann", "+905551110001")
        contacts.addContact("Bob" to bob.phoneNumber, false) {}
        // Sent before the switch below, which makes the other user the acting one so that deliver
        // reaches that user's service.
        permissions.newPermission(bob.phoneNumber)
        lf.actAs(bob)
        deliver(bob)
        // Both the notification and the stored request row are required, because the row is read
        // right after.
        waitFor { notificationText() == "ann sent you a following request" && lf.db.requestDao().getRequests().isNotEmpty() }
        // single() also fails unless exactly one request was stored.
        val request = lf.db.requestDao().getRequests().single()
        assertEquals(ann.id, request.from)
        // Approved while the followed user is acting. Control then returns to the requester, which
        // is the state every caller starts from.
        permissions.onReplyRequest(LocationRequest(request, contacts.getContact(ann.id)) to true)
        lf.actAs(ann)
        return ann to bob
    }

    /** After the follow, ann asks bob to share his location; bob, with the location permission, acts. */
    private suspend fun annAsksBobToShare(): Pair<Profile, Profile> {
        val (ann, bob) = approvedFollow()
        // The approval push meant for the requester is discarded, so only later pushes are
        // collected.
        lf.server.takePushes(ann.id)
        // Started while the requester is still acting. The followed user acts on the resulting
        // push only after the switch and the fine-location grant.
        RealTimeRepository(app).startRealTime(bob.id)
        lf.actAs(bob)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return ann to bob
    }

    /** Runs the location service the app started, as the host would, until it asks for fixes. */
    private fun startedLocationService(): Pair<ServiceController<LocationService>, ShadowLocationManager> {
        // nextStartedService consumes the queued start intent. The class-name check fails if some
        // other service was started first.
        val start = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, start.component!!.className)
        // No flags and start id 1. The background test later sends a second command with start id
        // 2.
        val service = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Returns only once the service has registered a GPS listener, so simulated fixes are not
        // lost.
        waitFor { locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        return service to locationManager
    }

    @Test
    fun followRequestNotifiesTheOtherUserAndItsApprovalTheRequester() = runBlocking {
        val (ann, bob) = approvedFollow()
        deliver(ann)
        // The approval push must both notify the requester and mark the followed user's contact as
        // followed.
        waitFor { notificationText() == "Bob approved your following request" && contacts.getContact(bob.id).following }
    }

    @Test
    fun followedUserSharesItsLocationUntilUnfollowed() = runBlocking {
        val (ann, bob) = annAsksBobToShare()
        deliver(bob)
        val (service, locationManager) = startedLocationService()
        // This fix should be uploaded and reach the requester as a LOCATION_NEW push.
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.01; longitude = 28.97 })
        var pushes = listOf<Map<String, String>>()
        // Each poll takes whatever is queued and keeps the first non-empty batch for the
        // redelivery below.
        waitFor { pushes = lf.server.takePushes(ann.id); pushes.isNotEmpty() }
        assertEquals("LOCATION_NEW", pushes.single()["command"])

        lf.actAs(ann)
        deliver(ann, pushes)
        // Delivered to the requester, the push stores the fix on the followed user's contact. Only
        // latitude is polled, and longitude is checked exactly after it.
        waitFor { contacts.getContact(bob.id).latitude == 41.01 }
        assertEquals(28.97, contacts.getContact(bob.id).longitude!!, 0.0)

        // The stop is requested while the requester is acting. The push it causes must make the
        // followed user's app stop LocationService.
        RealTimeRepository(app).stopRealTime(bob.id)
        lf.actAs(bob)
        deliver(bob)
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Destroying the service must also remove its GPS listener.
        service.destroy()
        assertTrue(locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun sharingStartedInTheBackgroundStopsBeforeAnyFix() = runBlocking {
        val (ann, bob) = annAsksBobToShare()
        // inBackground is global state, so the finally block resets it and later tests start in
        // the foreground.
        LocationFinderApp.inBackground = true
        try {
            deliver(bob)
            val (service, locationManager) = startedLocationService()

            lf.actAs(ann)
            RealTimeRepository(app).stopRealTime(bob.id)
            lf.actAs(bob)
            deliver(bob)
            // The foreground stop comes as a start command.
            service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
            // The service stopped itself on that command, before any fix was simulated.
            assertTrue(shadowOf(service.get()).isStoppedBySelf)
            service.destroy()
            assertTrue(locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        } finally {
            LocationFinderApp.inBackground = false
        }
    }

    @Test
    fun serverOutOfReachDropsTheSharedFixAndStillNotifiesARequest() = runBlocking {
        // No follow exists here: the followed user only receives a request from someone who is not
        // in its contacts.
        val bob = lf.register("bob", "+905551110002")
        lf.register("ann", "+905551110001")
        permissions.newPermission(bob.phoneNumber)
        lf.actAs(bob)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The location service is started directly rather than through a sharing push.
        LocationService.startLocationService(app)
        val (service, locationManager) = startedLocationService()

        try {
            // The block's uncaught throwables come back as a list, which must be empty.
            val crashes = uncaughtDuring {
                // Calls made from here on, such as the upload of the fix below, target a local
                // port that nothing serves.
                System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
                locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.01; longitude = 28.97 })
                deliver(bob)
                // ann is no contact of bob's and cannot be looked up: the request is told without her name.
                waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
                    ?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "New follow request" }
                // Time for the fix's upload to fail.
                repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            }
            assertEquals(listOf<Throwable>(), crashes)
        } finally {
            // Destroyed in finally, so its location listener is released even when an assertion
            // fails.
            service.destroy()
        }
    }
}
