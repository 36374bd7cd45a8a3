/*
 * Three haptic strengths plus a flag for whether the running SDK fits.
 */
package com.cymero.data.utils.vibration

interface VibrationImpact {
    fun vibrateLight()
    fun vibrateMedium()
    fun vibrateHeavy()
    val isSupported: Boolean
}
