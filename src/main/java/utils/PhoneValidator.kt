package utils

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

object PhoneValidator {
    /** Whether the country calling code and national number make a valid phone number. */
    fun isValidPhone(context: Context, countryCode: Int, number: Long): Boolean =
        PhoneNumberUtil.createInstance(context).isValidNumber(
            Phonenumber.PhoneNumber().setCountryCode(countryCode).setNationalNumber(number)
        )

    /** A username is 3 to 30 letters, digits, dots or underscores. */
    fun isValidUsername(username: String): Boolean = Regex("[\\p{L}0-9._]{3,30}").matches(username)
}
