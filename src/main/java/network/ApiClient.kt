package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the location finder's Retrofit services. The server address is the system property
 * `lf.server.url` (see README), read on every call; without it the stand-in server's default
 * address on this machine is used. A non-null token is sent as `Authorization: Bearer <token>`.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "lf.server.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"
    private val httpClient = OkHttpClient()

    fun <T> getInstance(service: Class<T>, token: String?): T {
        val client = httpClient.newBuilder()
        if (token != null) {
            client.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
        }
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
