/*
 * Picks one VibrationImpact once, at construction: the first in list order whose isSupported is
 * true, or else the injected default. Every call is forwarded to it.
 */
package com.cymero.data.utils.vibration

import javax.inject.Inject

class VibrationManager @Inject constructor(
    vibrationImpactList: List<@JvmSuppressWildcards VibrationImpact>,
    defaultVibrationImpact: VibrationImpact
) {

    private val vibrationImpl: VibrationImpact =
        vibrationImpactList.firstOrNull { it.isSupported } ?: defaultVibrationImpact

    fun vibrateHeavy() {
        vibrationImpl.vibrateHeavy()
    }

    fun vibrateLight() {
        vibrationImpl.vibrateLight()
    }

    fun vibrateMedium() {
        vibrationImpl.vibrateMedium()
    }
}
