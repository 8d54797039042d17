package utils

import com.google.firebase.messaging.FirebaseMessaging

object TokenRequester {
    /** Asks the messaging service for this device's registration token and hands it on. */
    fun requestToken(onToken: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { onToken(it) }
    }
}
