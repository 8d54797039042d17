/*
 * Sends a new location to the server, authorised with the token of the locally stored profile.
 * ProfileTokenFlow adapts the DAO's profile flow into a token flow. It does this by wrapping each
 * downstream collector in a ProfileTokenCollector, which forwards the mapped value.
 */
package repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.bridatro.locationfinder.api.LocationApi
import com.bridatro.locationfinder.model.NewLocationRequest
import com.bridatro.locationfinder.model.Profile
import database.DatabaseProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import network.ApiClient

class LocationRepository(context: Context) {
    val profileDao = DatabaseProvider.getDatabase(context).profileDao()
    suspend fun newLocation(location: LatLng) {
        // first() takes the current value and stops collecting; if no profile is stored the token
        // is null and the client is requested with null.
        val apiToken = ProfileTokenFlow(flowProfile = profileDao.getFlowProfile()).first()
        ApiClient
            .getInstance(LocationApi::class.java, apiToken)
            .newLocation(
                NewLocationRequest(
                    location = location
                )
            )
    }
    // Maps the stored profile to its API token (null when there is no profile)
    class ProfileTokenFlow(
        private val flowProfile:Flow<Profile?>
    ): Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            return flowProfile.collect(ProfileTokenCollector(collector, this))
        }
        class ProfileTokenCollector(
            private val downstream: FlowCollector<String?>,
            private val tokenFlow:ProfileTokenFlow

        ): FlowCollector<Profile?> {
            /**
             * A null profile maps to a null token and is still emitted, so downstream sees every
             * upstream value.
             */
            override suspend fun emit(value: Profile?) {
                val token = value?.apiToken
                downstream.emit(token)
            }
        }
    }
}
