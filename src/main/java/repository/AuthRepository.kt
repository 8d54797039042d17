/*
 * Runs the two-step sign-up against the auth API and caches the resulting profile locally. The
 * preregister call sends only the phone number. The register call then builds its request from the
 * companion's staged fields plus the verification code and registration token. All three companion
 * fields must be assigned before register runs, because reading an unset lateinit property throws.
 */
package repository

import android.content.Context
import com.bridatro.locationfinder.api.AuthApi
import com.bridatro.locationfinder.model.ConsentType
import com.bridatro.locationfinder.model.PhoneNumber
import com.bridatro.locationfinder.model.Profile
import com.bridatro.locationfinder.model.RegisterRequest
import database.DatabaseProvider
import network.ApiClient
import okhttp3.ResponseBody
import retrofit2.Response

class AuthRepository(context: Context) {
    companion object {
        // Registration details collected before the final register call
        lateinit var consentType: ConsentType
        lateinit var phoneNumber: String
        lateinit var username: String
    }
    val profileDao = DatabaseProvider.getDatabase(context).profileDao()

    /**
     * Uses a client obtained with a null token, since no profile exists yet at this step.
     */
    suspend fun preregister(phoneNumber: String): Response<ResponseBody> {
        return ApiClient
            .getInstance(AuthApi::class.java, null)
            .preregister(
                PhoneNumber(
                    phoneNumber = phoneNumber
                )
            )
    }

    suspend fun register(verificationCode: String, registrationToken: String): Response<Profile> {
        val response = ApiClient
            .getInstance(AuthApi::class.java, null)
            .register(
                RegisterRequest(
                    username = AuthRepository.username,
                    phoneNumber = AuthRepository.phoneNumber,
                    consentType = AuthRepository.consentType,
                    code = verificationCode,
                    registrationToken = registrationToken
                )
            )
        // Only a response with a body is stored; an error response is returned to the caller
        // without touching the database.
        if (response.body() != null) {
            profileDao.insert(response.body()!!)
        }
        return response
    }
}
