package repository

import android.content.Context
import androidx.lifecycle.LiveData
import auth.TokenProvider
import com.bridatro.locationfinder.api.PermissionApi
import com.bridatro.locationfinder.db.AppDatabase
import com.bridatro.locationfinder.model.LocationRequest
import com.bridatro.locationfinder.model.PermissionId
import com.bridatro.locationfinder.model.PermissionQuery
import com.bridatro.locationfinder.model.PermissionQueryResponse
import com.bridatro.locationfinder.model.PermissionQueryType
import com.bridatro.locationfinder.model.PhoneNumber
import com.bridatro.locationfinder.model.Status
import database.DatabaseProvider
import network.ApiClient
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Follow permissions: asks, answers and removes them on the server and mirrors the pending
 * requests addressed to this user and the approved ones into the local tables.
 */
class PermissionRepository(val context: Context) {
    private val database: AppDatabase = DatabaseProvider.getDatabase(context)
    private val requestDao: PermissionQueryResponse.Dao = database.requestDao()
    private val contactRepository = ContactRepository(context)

    private fun permissionApi() = ApiClient.getInstance(PermissionApi::class.java, TokenProvider.getToken(context))

    private suspend fun query(type: PermissionQueryType, status: Status) =
        permissionApi().queryPermission(PermissionQuery(type, status)).body()

    fun getLiveRequests(): LiveData<List<PermissionQueryResponse>> = requestDao.getLiveRequests()

    suspend fun newPermission(phoneNumber: String): Response<ResponseBody> =
        permissionApi().newPermission(PhoneNumber(phoneNumber))

    /**
     * Replaces the local request table with the pending requests addressed to this user and
     * stores each requester as a contact.
     */
    suspend fun getPendingPermissionAndSave() {
        val pending = query(PermissionQueryType.TO, Status.PENDING) ?: return
        pending.forEach { contactRepository.syncContact(it.from) }
        requestDao.getRequests().filter { stored -> pending.none { it._id == stored._id } }
            .forEach { requestDao.delete(it) }
        pending.forEach { requestDao.insert(it) }
    }

    /**
     * Marks the contacts this user may follow (approved requests sent by this user); the others
     * lose the mark.
     */
    suspend fun syncApprovedUsers() {
        val approved = query(PermissionQueryType.FROM, Status.APPROVED)?.associateBy { it.to } ?: return
        approved.keys.forEach { contactRepository.syncContact(it) }
        contactRepository.contactDao.getContactList().forEach { contact ->
            val permission = approved[contact.userId]
            contact.following = permission != null
            contact.followingPermissionId = permission?._id
            contactRepository.contactDao.update(contact)
        }
    }

    /**
     * Marks the contacts that follow this user (approved requests addressed to this user); the
     * others lose the mark.
     */
    suspend fun syncFollowers() {
        val approved = query(PermissionQueryType.TO, Status.APPROVED)?.associateBy { it.from } ?: return
        approved.values.forEach {
            contactRepository.syncContact(it.from)
            contactRepository.syncContactAsFollower(it.from, it._id)
        }
        contactRepository.contactDao.getContactList()
            .filter { it.follower && it.userId !in approved }
            .forEach { contactRepository.makeContactUnFollower(it.userId) }
    }

    suspend fun onReplyRequest(reply: Pair<LocationRequest, Boolean>): Response<ResponseBody> {
        val permissionId = PermissionId(reply.first.permissionQueryResponse._id)
        return if (reply.second) permissionApi().approvePermission(permissionId)
        else permissionApi().declinePermission(permissionId)
    }

    suspend fun deleteRequest(permissionId: String): Response<ResponseBody> =
        permissionApi().removePermission(PermissionId(permissionId))

    suspend fun deleteRequest(request: LocationRequest): Response<ResponseBody> =
        deleteRequest(request.permissionQueryResponse._id)

    suspend fun deletePermission(request: PermissionQueryResponse) = requestDao.delete(request)
}
