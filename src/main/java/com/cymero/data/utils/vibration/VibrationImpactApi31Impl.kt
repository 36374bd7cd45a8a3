/*
 * Plays predefined haptic effects through VibratorManager on API 31 and later. Each public call
 * maps a strength to a predefined effect. vibratePredefined returns before API 31, so on API 29
 * and 30 these calls do nothing, and isSupported keeps VibrationManager from choosing this class
 * there.
 */
package com.cymero.data.utils.vibration

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.VibratorManager
import androidx.annotation.RequiresApi

class VibrationImpactApi31Impl(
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
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @RequiresApi(Build.VERSION_CODES.S)
    private fun vibratePredefined(effect: Int) {
        // This runtime guard matches the annotation, since the public methods only check for API
        // 29.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
        val defaultVibrator = vibratorManager?.defaultVibrator
        // Skips only when the default vibrator reports no hardware. A null manager falls through,
        // and the safe call below does nothing.
        if (defaultVibrator?.hasVibrator() == false) return

        val targetManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
        // createParallel plays the same effect on every vibrator the manager controls, all at
        // once.
        targetManager?.vibrate(CombinedVibration.createParallel(VibrationEffect.createPredefined(effect)))
    }
}
