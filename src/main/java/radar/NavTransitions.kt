/*
 * Builds a NavOptions that uses slide_in_right and stay when navigating forward, and slide_in_left
 * and to_right when popping back.
 */
package radar

import androidx.navigation.NavOptions

object NavTransitions {

    fun buildNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(com.bridatro.speedcameras.kozalakug.R.anim.slide_in_right)
            .setExitAnim(com.bridatro.speedcameras.kozalakug.R.anim.stay)
            .setPopEnterAnim(com.bridatro.speedcameras.kozalakug.R.anim.slide_in_left)
            .setPopExitAnim(com.bridatro.speedcameras.kozalakug.R.anim.to_right).build()
    }
}
