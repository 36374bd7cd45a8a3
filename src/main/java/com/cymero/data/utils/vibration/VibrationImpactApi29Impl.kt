/*
 * Plays predefined system haptic effects through the Vibrator service on API 29 and 30. Each
 * public call maps a strength to one predefined effect and passes it to vibratePredefined. The SDK
 * checks repeat the annotations, so calls below API 29 do nothing.
 */
package com.cymero.data.utils.vibration

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresApi

class VibrationImpactApi29Impl(
    private val context: Context
) : VibrationImpact {

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun vibrateLight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratePredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun vibrateMedium() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratePredefined(VibrationEffect.EFFECT_TICK)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun vibrateHeavy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratePredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
        }
    }

    override val isSupported: Boolean
        get() = Build.VERSION.SDK_INT in Build.VERSION_CODES.Q..<Build.VERSION_CODES.S

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun vibratePredefined(effect: Int) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // Returns only when a service exists and reports no hardware. A missing service falls
        // through to a safe call that does nothing.
        if (vibrator?.hasVibrator() == false) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(VibrationEffect.createPredefined(effect))
        }
    }
}
