/*
 * Fallback haptics for devices below API 29, where predefined effects are not available. Each
 * strength becomes a fixed one-shot vibration of 30, 35 or 45 milliseconds through the Vibrator
 * service.
 */
package com.cymero.data.utils.vibration

import android.content.Context
import android.os.Build
import android.os.Vibrator
import javax.inject.Inject

class VibrationImpactOldApiImpl @Inject constructor(
    private val context: Context
) : VibrationImpact {

    override fun vibrateLight() {
        vibrateMillis(30)
    }

    override fun vibrateMedium() {
        vibrateMillis(35)
    }

    override fun vibrateHeavy() {
        vibrateMillis(45)
    }

    override val isSupported: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    private fun vibrateMillis(millis: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // A device without vibrator hardware returns early, and a null service ends in a safe call
        // that does nothing.
        if (vibrator?.hasVibrator() == false) return

        val targetVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        targetVibrator?.vibrate(millis)
    }
}
