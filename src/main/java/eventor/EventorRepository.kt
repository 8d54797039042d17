package eventor

import com.bridatro.locationfinder.api.AuthApi
import com.bridatro.locationfinder.model.Eventor
import network.ApiClient
import java.io.IOException

/**
 * Fetches the active eventor (GET eventor/active, no token); null when the server has none or
 * cannot be reached.
 */
object EventorRepository {
    suspend fun eventor(): Eventor? = try {
        ApiClient.getInstance(AuthApi::class.java, null).eventor().body()
    } catch (e: IOException) {
        null
    }
}

object EventorSource {
    suspend fun getEventor(): Eventor? = EventorRepository.eventor()
}
