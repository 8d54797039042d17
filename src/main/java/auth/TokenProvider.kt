package auth

import android.content.Context
import database.DatabaseProvider
import kotlinx.coroutines.runBlocking

/**
 * The API token of the stored profile, or null before registration. Blocks, so call it off the
 * main thread.
 */
object TokenProvider {
    fun getToken(context: Context): String? =
        runBlocking { DatabaseProvider.getDatabase(context).profileDao().getProfile()?.apiToken }
}
