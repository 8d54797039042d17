/*
 * Sends deletions and replies for location requests from an IO coroutine, then refreshes the local
 * permission store. Both public methods follow the same order: the server call, a success check,
 * an optional follower sync, syncRequests, and finally the callback on the main thread. The
 * callback therefore runs only after the local store has been updated.
 */
package helper

import com.bridatro.locationfinder.model.LocationRequest
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ContactRepository
import repository.PermissionRepository

class ExactLocationRequestHelper(
    val permissionRepository: PermissionRepository,
    val contactRepository: ContactRepository
) {

    fun onDeleteRequest(locationRequest: LocationRequest, onDeleteSuccessful: Runnable) {
        // On a failed response or an unreachable server the coroutine ends silently and
        // onDeleteSuccessful never runs.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try { permissionRepository.deleteRequest(locationRequest) } catch (e: IOException) { return@launch }

            if(!response.isSuccessful)
                return@launch

            syncRequests(locationRequest)

            withContext(Dispatchers.Main) {
                onDeleteSuccessful.run()
            }
        }
    }

    /**
     * responsePair.second is the approval flag. It decides whether the follower sync runs and is
     * passed on to onReplySuccessful. As with deletion, a failed response or an IOException ends
     * the coroutine without calling back.
     */
    fun onReplyRequest(responsePair: Pair<LocationRequest, Boolean>,
                       onReplySuccessful: (isApproved: Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try { permissionRepository.onReplyRequest(responsePair) } catch (e: IOException) { return@launch }

            if(!response.isSuccessful)
                return@launch

            if(responsePair.second)
                // Only an approved reply syncs the contact as a follower. The sync is keyed by the
                // contact's userId and the permission response's _id.
                contactRepository.syncContactAsFollower(
                    responsePair.first.contact.userId,
                    responsePair.first.permissionQueryResponse._id)

            // Runs after any follower sync and before the callback, so onReplySuccessful sees the
            // rebuilt pending list.
            syncRequests(responsePair.first)

            withContext(Dispatchers.Main) {
                onReplySuccessful(responsePair.second)
            }

        }
    }

    /**
     * Deletes the local permission first, then fetches and saves pending permissions again; an
     * unreachable server leaves the others as stored.
     */
    private suspend fun syncRequests(request: LocationRequest) {
        permissionRepository.deletePermission(request.permissionQueryResponse)
        try { permissionRepository.getPendingPermissionAndSave() } catch (e: IOException) { }
    }

}
