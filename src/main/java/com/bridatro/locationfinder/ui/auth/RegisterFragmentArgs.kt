/*
 * Moves the consentType navigation argument to and from a Bundle under the key "consentType", with
 * PRIVATE as the default. toBundle stores it as Parcelable or Serializable, depending on which
 * ConsentType implements. fromBundle reads it back and throws on an explicit null or on a type
 * that is neither.
 */
package com.bridatro.locationfinder.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bridatro.locationfinder.model.ConsentType
import java.io.Serializable

data class RegisterFragmentArgs(
  val consentType: ConsentType = ConsentType.PRIVATE
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Checked at runtime on the class, and if ConsentType is neither, the returned bundle is empty
    // and fromBundle falls back to PRIVATE.
    if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
      result.putParcelable("consentType", this.consentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
      result.putSerializable("consentType", this.consentType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
      // Lets the bundle load ConsentType with this class's loader when reading the value.
      bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
      val __consentType : ConsentType?
      if (bundle.containsKey("consentType")) {
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
          __consentType = bundle.get("consentType") as ConsentType?
          if (__consentType == null) {
            throw IllegalArgumentException("Argument \"consentType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ConsentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the default, whereas a key that is present with a null value throws
        // above.
        __consentType = ConsentType.PRIVATE
      }
      return RegisterFragmentArgs(__consentType)
    }
  }
}
