package com.bridatro.locationfinder

import com.bridatro.locationfinder.model.ConsentType
import com.bridatro.locationfinder.model.Profile
import database.DatabaseProvider
import kotlinx.coroutines.runBlocking
import locationfinder.server.LocationFinderServer
import network.ApiClient
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import repository.AuthRepository

/**
 * The stand-in server on a free loopback port as the app's server, over a cleared device database.
 * Users registered here share that database; the Profile row says who is acting.
 */
class LfServerRule : ExternalResource() {
    lateinit var server: LocationFinderServer
    val db get() = DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication())

    override fun before() {
        server = LocationFinderServer.start(0)
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl())
        listOf("Profile", "Contact", "PermissionQueryResponse").forEach { db.openHelper.writableDatabase.delete(it, null, null) }
    }

    override fun after() {
        server.stop()
        System.clearProperty(ApiClient.BASE_URL_PROPERTY)
    }

    /** Registers a user with a private consent; the new user is the one acting. */
    fun register(name: String, phone: String): Profile = runBlocking {
        db.openHelper.writableDatabase.delete("Profile", null, null)
        AuthRepository.username = name
        AuthRepository.phoneNumber = phone
        AuthRepository.consentType = ConsentType.PRIVATE
        val auth = AuthRepository(RuntimeEnvironment.getApplication())
        assertTrue(auth.preregister(phone).isSuccessful)
        auth.register("", "fcm-$name").body()!!
    }

    suspend fun actAs(profile: Profile) {
        db.openHelper.writableDatabase.delete("Profile", null, null)
        db.profileDao().insert(profile)
    }
}
