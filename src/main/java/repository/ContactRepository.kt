/*
 * Keeps locally stored contacts and the user's own profile in step with a remote user service.
 * Reads and follower or location changes go straight to the contact and profile DAOs taken from
 * one database, while lookups and profile edits first call the user API, built on each call with
 * the current token, and then write the results locally. The profile updaters send the request
 * before touching the stored profile, so if the call throws, the local profile stays as it was.
 */
package repository

import android.content.Context
import androidx.lifecycle.LiveData
import auth.TokenProvider
import com.bridatro.locationfinder.api.UserApi
import com.bridatro.locationfinder.db.AppDatabase
import com.bridatro.locationfinder.model.ConsentType
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.model.Location
import com.bridatro.locationfinder.model.Numbers
import com.bridatro.locationfinder.model.Profile
import com.bridatro.locationfinder.model.UpdateRequest
import com.bridatro.locationfinder.model.UserDto
import database.DatabaseProvider
import network.ApiClient
import retrofit2.Response

class ContactRepository(val context: Context) {
    /**
     * Both DAOs below come from this one database, fetched once when the repository is created.
     */
    private var database: AppDatabase = DatabaseProvider.getDatabase(context)
    var contactDao: Contact.Dao = database.contactDao()
    var profileDao: Profile.Dao = database.profileDao()

    fun getLiveContactList(): LiveData<List<Contact>> = contactDao.getLiveContactList()
    fun getLiveContactByUserId(userId: String): LiveData<Contact> = contactDao.getLiveContactByUserId(userId)
    val liveFollowings: LiveData<List<Contact>> get() = contactDao.getLiveFollowings()
    fun getLiveFollowers(): LiveData<List<Contact>> = contactDao.getLiveFollowers()

    suspend fun getContact(userId: String) = contactDao.getContactByUserId(userId)

    /**
     * Clears the follower flag and its permission id together so they stay consistent; an unknown
     * user id does nothing.
     */
    suspend fun makeContactUnFollower(userId: String) {
        val contact = getContact(userId)
        contact?.let {
            contact.follower = false
            contact.followerPermissionId = null
            contactDao.update(contact)
        }
    }

    /**
     * Sets the permission id and the follower flag as a pair; nothing happens if the contact is
     * not stored.
     */
    suspend fun syncContactAsFollower(userId: String, permissionId: String) {
        val contact = getContact(userId)
        contact?.let {
            contact.followerPermissionId = permissionId
            contact.follower = true
            contactDao.update(contact)
        }
    }

    /**
     * Copies the location's timestamp and coordinates onto the stored contact; a missing contact
     * is skipped.
     */
    suspend fun setContactLocation(location: Location, userId: String) {
        val contact = contactDao.getContactByUserId(userId)
        contact?.let {
            contact.lastLocationDate = location.at
            contact.longitude = location.longitude
            contact.latitude = location.latitude
            contactDao.update(contact)
        }
    }

    /**
     * Only the pair's second value, the phone number, is looked up, and the pair's first value
     * becomes the local name of the stored contact.
     */
    suspend fun addContact(contact: Pair<String, String>, addedByNumber: Boolean, onFinish: (Boolean) -> Unit) {
        val userApi = ApiClient.getInstance(UserApi::class.java, TokenProvider.getToken(context))
        val userList = userApi.find(Numbers(listOf(contact.second))).body()
            ?.map {
                Contact(
                    it.userId,
                    it.phoneNumber,
                    contact.first,
                    it.username,
                    null,
                    null,
                    null,
                    addedByNumber = addedByNumber,
                    consentType = it.consentType
                )
            }
        // A null body or an empty match list, for example an unregistered number, reports false
        // without touching the database.
        if (userList.isNullOrEmpty()) {
            onFinish(false)
        } else {
            // When several users match, only the first is inserted.
            val newContact = userList[0]
            contactDao.insert(newContact)
            onFinish(true)
        }

    }

    suspend fun getUserById(userId: String): Response<UserDto> {
        val userApi = ApiClient.getInstance(UserApi::class.java, TokenProvider.getToken(context))
        return userApi.getUserById(userId)
    }

    suspend fun syncAllContact() {
        val contactList = contactDao.getContactList()
        // With no stored contacts there is nothing to match, so the network call is skipped.
        if (contactList.isNullOrEmpty()) return
        val userApi = ApiClient.getInstance(UserApi::class.java, TokenProvider.getToken(context))
        // Numbers are sent in one batch; a null body ends the sync with no changes.
        val response = userApi.find(Numbers(contactList.mapNotNull { it.number })).body() ?: return
        val updateList = mutableListOf<Contact>()
        // Users are matched to local contacts by exact phone number equality, and only the
        // username is refreshed, in place, so marks set during the network call are kept.
        response.forEach { user ->
            contactList.find { contact -> contact.number == user.phoneNumber }!!
                .let { contact ->
                    contact.username = user.username
                    updateList.add(contact)
                }
        }
        // Writes begin only after every returned user has been matched, and each is keyed by phone
        // number rather than user id.
        updateList.forEach {
            contactDao.updateUsername(it.number, it.username)
        }
    }

    suspend fun syncContact(userId: String) {
        // Without a response body neither the update nor the insert happens.
        val response = getUserById(userId).body() ?: return
        val contact = contactDao.getContactByUserId(userId)
        // A stored contact only gets its username refreshed; its name, flags and location are
        // kept.
        if (contact != null) {
            contact.username = response.username
            return contactDao.update(contact)
        }
        // A user not yet stored is inserted with no local name and addedByNumber set to true.
        return contactDao.insert(
            Contact(
                response.userId,
                response.phoneNumber,
                null,
                response.username,
                null,
                null,
                null,
                consentType = response.consentType,
                addedByNumber = true,
            )
        )
    }

    suspend fun update(request: UpdateRequest) {
        val userApi = ApiClient.getInstance(UserApi::class.java, TokenProvider.getToken(context))
        userApi.update(request)
    }

    /**
     * The request carries the stored username and registration token with the new consent type;
     * the token must be non-null or the call fails before any network request.
     */
    suspend fun updateConsentType(consentType: ConsentType) {
        val profile = profileDao.getProfile() ?: return
        val request = UpdateRequest(consentType, profile.username, profile.registrationToken!!)
        update(request)
        profile.consentType = consentType
        profileDao.update(profile)
    }


    /**
     * Mirrors updateConsentType, keeping the stored consent type and replacing only the username.
     */
    suspend fun updateUsername(username: String) {
        val profile = profileDao.getProfile() ?: return
        val request = UpdateRequest(profile.consentType, username, profile.registrationToken!!)
        update(request)
        profile.username = username
        profileDao.update(profile)
    }

    /**
     * Deleting a user id with no stored contact is a no-op.
     */
    suspend fun delete(userId: String) {
        val contact = getContact(userId)
        contact?.let {
            contactDao.delete(it)
        }
    }
}
