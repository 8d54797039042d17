package helper

import com.bridatro.locationfinder.model.LocationRequest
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
        // On a failed response the coroutine ends silently and onDeleteSuccessful never runs.
        CoroutineScope(Dispatchers.IO).launch {
            val response = permissionRepository.deleteRequest(locationRequest)

            if(!response.isSuccessful)
                return@launch

            // Local data is changed only after the server confirms.
            syncRequests(locationRequest)

            // Callbacks always run on the main thread.
            withContext(Dispatchers.Main) {
                onDeleteSuccessful.run()
            }
        }
    }

    fun onReplyRequest(responsePair: Pair<LocationRequest, Boolean>,
                       onReplySuccessful: (isApproved: Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = permissionRepository.onReplyRequest(responsePair)

            if(!response.isSuccessful)
                return@launch

            // Only an approval records the contact as a follower; a rejection only re-syncs.
            if(responsePair.second)
                contactRepository.syncContactAsFollower(
                    responsePair.first.contact.userId,
                    responsePair.first.permissionQueryResponse._id)

            syncRequests(responsePair.first)

            withContext(Dispatchers.Main) {
                onReplySuccessful(responsePair.second)
            }

        }
    }

    /**
     * Deletes the local permission first, then fetches and saves pending permissions again.
     */
    private suspend fun syncRequests(request: LocationRequest) {
        permissionRepository.deletePermission(request.permissionQueryResponse)
        permissionRepository.getPendingPermissionAndSave()
    }

}
