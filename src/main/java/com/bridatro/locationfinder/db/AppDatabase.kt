/*
 * Room database with Profile, Contact and PermissionQueryResponse tables, each reached through the
 * DAO nested in its model class.
 */
package com.bridatro.locationfinder.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bridatro.locationfinder.model.Contact
import com.bridatro.locationfinder.model.PermissionQueryResponse
import com.bridatro.locationfinder.model.Profile
import converter.ConsentConverter

/**
 * Changing any entity's columns needs a higher version plus a migration or a destructive fallback;
 * otherwise Room fails when it opens an existing database.
 */
@Database(entities = [Profile::class, Contact::class,PermissionQueryResponse::class], version = 1)
@TypeConverters(ConsentConverter::class)
abstract class AppDatabase: RoomDatabase(){
    abstract fun profileDao(): Profile.Dao
    abstract fun contactDao(): Contact.Dao
    abstract fun requestDao() : PermissionQueryResponse.Dao
}
