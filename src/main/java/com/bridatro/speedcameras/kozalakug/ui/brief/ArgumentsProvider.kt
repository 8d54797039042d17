/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException if it is null.
 */
package com.bridatro.speedcameras.kozalakug.ui.brief

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
