package repository

import android.content.Context
import auth.TokenProvider
import com.bridatro.locationfinder.api.RealTimeApi
import com.bridatro.locationfinder.model.UserId
import network.ApiClient
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Asks the server to start or stop forwarding a user's live location to this user.
 */
class RealTimeRepository(val context: Context) {
    private fun realTimeApi() = ApiClient.getInstance(RealTimeApi::class.java, TokenProvider.getToken(context))

    suspend fun startRealTime(userId: String): Response<ResponseBody> = realTimeApi().follow(UserId(userId))

    suspend fun stopRealTime(userId: String): Response<ResponseBody> = realTimeApi().unfollow(UserId(userId))
}
