/*
 * Lets a screen pick a phone contact and get back its display name with the number normalised to
 * E.164. registerPickContact must run on the activity first and stores the launcher. pickContact
 * then stores the listener and opens the picker. The result goes to handleContactPicked, which
 * reads the chosen row and formats its number using the user's own stored number. The launcher and
 * listener live in this singleton, so a second pick replaces the first listener.
 */
package com.bridatro.locationfinder.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.bridatro.locationfinder.ui.auth.RegisterFragment
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object ContactHelper {

    /**
     * Set by registerPickContact; calling pickContact before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickContactLauncher: ActivityResultLauncher<Int>

    /**
     * Receives (display name, E.164 number).
     */
    lateinit var listener: (Pair<String,String>) -> Unit

    /**
     * The Int input is ignored; pickContact passes 0.
     */
    class PickContact : ActivityResultContract<Int, Uri?>() {
        override fun createIntent(context: Context, input: Int) =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                .apply {
                    // Restricting to phone rows makes the returned URI a phone data row, so Phone.NUMBER
                    // holds its number.
                    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                }

        /**
         * A cancelled pick yields null, which handleContactPicked ignores.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }

    /**
     * Parses myNumber with TR as the default region to find the user's own region, then parses
     * number in that region. Example: own number Turkish, number "05551234567" gives
     * "+905551234567". If myNumber's region can't be found, parsing number throws and the input
     * comes back unchanged.
     */
    private fun toE164(number: String,myNumber: String, context: Context): String {
            var formattedNumber = number
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            try {
                val parsedMyNumber = phoneUtil.parse(myNumber,"TR")
                val myRegionCode = phoneUtil.getRegionCodeForNumber(parsedMyNumber)
                val numberProto = phoneUtil.parse(formattedNumber, myRegionCode)
                formattedNumber = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164)
            } catch (e: NumberParseException) {
                // an unparsable number is returned unchanged
            }
            return formattedNumber
        }

    /**
     * Uses only the first row. Nothing reaches the listener for a null URI, an empty cursor, or
     * when no own number has been saved.
     */
    private fun handleContactPicked(activity: AppCompatActivity,uri: Uri?) {
        if(uri !=null) {
            val projection = arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)
            val cursor = activity.contentResolver?.query(uri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val numberIndex = cursor.getColumnIndex(Phone.NUMBER)
                val rawNumber = cursor.getString(numberIndex)
                // The user's own number decides the region for numbers written without a country
                // code.
                val myNumber = getStoredNumber(activity)
                if(myNumber != null) {
                    val phoneE164 = formatNumber(rawNumber,myNumber,activity)
                    val contactNameIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME)
                    val contactName = cursor.getString(contactNameIndex)
                    listener.invoke(Pair(contactName,phoneE164))
                }
            }
            // Runs whether or not a row was found.
            cursor?.close()
        }

    }

    /**
     * Returns the value saved under RegisterFragment.MY_NUMBER, or null if none was saved.
     */
    fun getStoredNumber(context: Context): String? =
        context.getSharedPreferences(RegisterFragment.SHARED_PREF, Context.MODE_PRIVATE)
            .getString(RegisterFragment.MY_NUMBER,null)

    fun pickContact(listener: (Pair<String,String>) -> Unit) {
        this.listener = listener
        pickContactLauncher.launch(0)
    }

    /**
     * Call while the activity is being created, because AndroidX requires
     * registerForActivityResult before STARTED. The callback keeps this activity for the content
     * resolver and preferences.
     */
    fun registerPickContact(activity: AppCompatActivity) {
        pickContactLauncher =   activity.registerForActivityResult(PickContact()) { uri ->
            handleContactPicked(activity,uri)
        }
    }


    /**
     * A '+' anywhere marks the number as international, so non-digits are stripped and '+' is put
     * back: "+90 (555) 123-45-67" becomes "+905551234567". Otherwise the bare digits go through
     * toE164.
     */
    private fun formatNumber(number: String,myNumber: String,context: Context) : String {
        val plusPresent = number.contains("+")
        val digitsOnlyNumber = number.replace("[^0-9]".toRegex(),"")
        val e164Number = if (plusPresent) "+$digitsOnlyNumber" else toE164(digitsOnlyNumber,myNumber,context)
        return e164Number.replace("\\s+".toRegex(),"")
    }

}
