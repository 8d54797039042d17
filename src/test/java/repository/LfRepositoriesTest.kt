/*
 * Runs ContactRepository, PermissionRepository, ExactLocationRequestHelper and AuthRepository
 * against the server behind LfServerRule, and lf.actAs switches the acting user between steps. A
 * request starts with one user's newPermission call. The other user's getPendingPermissionAndSave
 * stores it in the request table, and it is then answered or deleted. Each side's sync calls pull
 * the outcome into its contacts. statusOf queries the server directly with a given user's token to
 * list the permission ids in one status. The last test covers registration when the server asks
 * for an SMS code.
 */
package repository

import android.os.Looper
import com.bridatro.locationfinder.LfServerRule
import com.bridatro.locationfinder.api.PermissionApi
import com.bridatro.locationfinder.model.ConsentType
import com.bridatro.locationfinder.model.LocationRequest
import com.bridatro.locationfinder.model.PermissionQuery
import com.bridatro.locationfinder.model.PermissionQueryType
import com.bridatro.locationfinder.model.Profile
import com.bridatro.locationfinder.model.Status
import com.bridatro.locationfinder.model.Validation
import helper.ExactLocationRequestHelper
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The location finder's repositories against the stand-in server; two users share one device database, the Profile row says who is acting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LfRepositoriesTest {
    /**
     * Applied around every test; the repositories below reach the server it runs, and their rows
     * are read back through lf.db.
     */
    @get:Rule val lf = LfServerRule()
    private lateinit var contacts: ContactRepository
    private lateinit var permissions: PermissionRepository

    /**
     * Builds fresh repositories on the Robolectric application before each test, inside the rule.
     */
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        contacts = ContactRepository(context)
        permissions = PermissionRepository(context)
    }

    /**
     * Goes around the repositories: builds a PermissionApi with the profile's token and returns
     * the _id of each permission of that type and status; the !! fails the test on a null body.
     */
    private suspend fun statusOf(profile: Profile, type: PermissionQueryType, status: Status) =
        ApiClient.getInstance(PermissionApi::class.java, profile.apiToken)
            .queryPermission(PermissionQuery(type, status)).body()!!.map { it._id }

    @Test
    fun approvedRequestSyncsIntoTheRequestersContacts() = runBlocking {
        val bob = lf.register("bob", "+905551110002")
        val ann = lf.register("ann", "+905551110001")
        contacts.addContact("Bob" to bob.phoneNumber, false) {}
        assertTrue(permissions.newPermission(bob.phoneNumber).isSuccessful)

        // From here the device acts as the user who received the request.
        lf.actAs(bob)
        permissions.getPendingPermissionAndSave()
        // The pending request is now stored in the shared table; single() demands exactly one.
        val request = lf.db.requestDao().getRequests().single()
        assertEquals(ann.id, request.from)
        var approved: Boolean? = null
        ExactLocationRequestHelper(permissions, contacts)
            .onReplyRequest(LocationRequest(request, contacts.getContact(ann.id)) to true) { approved = it }
        // The reply result arrives through a callback, so this waits up to about 5 s (500 × 10 ms)
        // and idles the main looper each round so a posted callback can run.
        repeat(500) { if (approved == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(true, approved)
        assertTrue(lf.db.requestDao().getRequests().isEmpty())
        // Approval removed the stored request and marked the requester as a follower in the
        // approver's contacts.
        assertTrue(contacts.getContact(ann.id).follower)

        lf.actAs(ann)
        // Back as the requester, the sync marks the approver's contact as followed and keeps the
        // approved request's id on it.
        permissions.syncApprovedUsers()
        val bobContact = contacts.getContact(bob.id)
        assertTrue(bobContact.following)
        assertEquals(request._id, bobContact.followingPermissionId)
    }

    @Test
    fun declineAndRemoveChangeTheStatus() = runBlocking {
        val bob = lf.register("bob", "+905551110002")
        val ann = lf.register("ann", "+905551110001")
        // The two users ask each other, so each has one pending request to answer.
        permissions.newPermission(bob.phoneNumber)
        lf.actAs(bob)
        permissions.newPermission(ann.phoneNumber)
        permissions.getPendingPermissionAndSave()
        val fromAnn = lf.db.requestDao().getRequests().single()
        // A decline reply; the server then lists that request as DECLINED in the requester's FROM
        // query.
        assertTrue(permissions.onReplyRequest(LocationRequest(fromAnn, contacts.getContact(ann.id)) to false).isSuccessful)
        assertEquals(listOf(fromAnn._id), statusOf(ann, PermissionQueryType.FROM, Status.DECLINED))

        lf.actAs(ann)
        permissions.getPendingPermissionAndSave()
        val fromBob = lf.db.requestDao().getRequests().single()
        assertEquals(bob.id, fromBob.from)
        // Accepting the other request and then syncing followers marks its sender as a follower.
        permissions.onReplyRequest(LocationRequest(fromBob, contacts.getContact(bob.id)) to true)
        permissions.syncFollowers()
        assertTrue(contacts.getContact(bob.id).follower)

        lf.actAs(bob)
        // The requester deletes its own approved request, which the server lists as REMOVED; the
        // other side's next syncFollowers clears the follower flag.
        assertTrue(permissions.deleteRequest(fromBob._id).isSuccessful)
        assertEquals(listOf(fromBob._id), statusOf(bob, PermissionQueryType.FROM, Status.REMOVED))
        lf.actAs(ann)
        permissions.syncFollowers()
        assertFalse(contacts.getContact(bob.id).follower)
    }

    @Test
    fun findReturnsOnlyRegisteredNumbers() = runBlocking {
        val bob = lf.register("bob", "+905551110002")
        lf.register("ann", "+905551110001")
        var found: Boolean? = null
        // With true, the callback reports whether the number belongs to a registered user; this
        // unregistered number gives false.
        contacts.addContact("" to "+905551119999", true) { found = it }
        assertEquals(false, found)
        contacts.addContact("" to bob.phoneNumber, true) { found = it }
        assertEquals(true, found)
        // Only the registered number was stored as a contact.
        assertEquals(listOf(bob.id), lf.db.contactDao().getContactList().map { it.userId })
    }

    @Test
    fun registerNeedsTheCodeWhenTheEventorAsksForOne() = runBlocking {
        // The server is set to ask for an SMS code, and fetchEventor is checked to report it
        // before registering.
        lf.server.validation = "SMS"
        assertEquals(Validation.SMS, events.EventorRepository.fetchEventor()!!.validation)
        // The details are set on AuthRepository's shared fields before the instance is built.
        AuthRepository.username = "ann"
        AuthRepository.phoneNumber = "+905551110001"
        AuthRepository.consentType = ConsentType.PUBLIC
        val auth = AuthRepository(RuntimeEnvironment.getApplication())
        auth.preregister(AuthRepository.phoneNumber)
        // Without the code, register fails and no Profile row is written.
        assertFalse(auth.register("", "fcm").isSuccessful)
        assertEquals(null, lf.db.profileDao().getProfile())
        // codeFor gives the code issued for that number; with it, register succeeds and the stored
        // profile keeps the chosen consent type.
        assertTrue(auth.register(lf.server.codeFor(AuthRepository.phoneNumber), "fcm").isSuccessful)
        assertEquals(ConsentType.PUBLIC, lf.db.profileDao().getProfile()!!.consentType)
    }
}
