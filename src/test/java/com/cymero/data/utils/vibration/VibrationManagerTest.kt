package com.cymero.data.utils.vibration

import android.content.Context
import android.content.ContextWrapper
import android.os.CombinedVibration
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.cymero.di.module.DataModule_Companion_ProvideDefaultVibrationImpactFactory
import com.cymero.di.module.DataModule_Companion_ProvideVibrationImpactListFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app's vibration as its screens build it (the data module's implementations, picked by the running API level, 35
// here): each strength plays its own predefined effect on the device's vibrator manager.
@RunWith(RobolectricTestRunner::class)
class VibrationManagerTest {

    /** The device's vibrator manager (the host has no vibrator service): keeps what it is asked to play. */
    private class DeviceVibrators : VibratorManager() {
        val played = mutableListOf<CombinedVibration>()
        override fun getVibratorIds() = intArrayOf(0)
        override fun getVibrator(vibratorId: Int): Vibrator = defaultVibrator
        override fun getDefaultVibrator(): Vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)!!
        override fun vibrate(uid: Int, opPkg: String?, effect: CombinedVibration, reason: String?, attributes: VibrationAttributes?) {
            played += effect
        }
        override fun cancel() {}
        override fun cancel(usageFilter: Int) {}
    }

    @Test
    fun heavyPlaysTheHeavyClickAndMediumTheTick() {
        val vibrators = DeviceVibrators()
        val device = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getSystemService(name: String): Any? =
                if (name == Context.VIBRATOR_MANAGER_SERVICE) vibrators else super.getSystemService(name)
        }
        @Suppress("UNCHECKED_CAST")
        val manager = VibrationManager(
            DataModule_Companion_ProvideVibrationImpactListFactory { device }.get() as List<VibrationImpact>,
            DataModule_Companion_ProvideDefaultVibrationImpactFactory { device }.get() as VibrationImpact,
        )

        manager.vibrateHeavy()
        manager.vibrateMedium()
        val played = listOf(VibrationEffect.EFFECT_HEAVY_CLICK, VibrationEffect.EFFECT_TICK)
            .map { CombinedVibration.createParallel(VibrationEffect.createPredefined(it)) }
        assertEquals(played, vibrators.played)
    }

    /** Below API 29 (the data module's default when no other implementation fits) a stronger strength vibrates longer. */
    @Test
    fun belowApi29EachStrengthVibratesLongerThanTheLighterOne() {
        val app = RuntimeEnvironment.getApplication()
        val oldApi = DataModule_Companion_ProvideDefaultVibrationImpactFactory { app }.get() as VibrationImpact
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val millis = listOf(oldApi::vibrateLight, oldApi::vibrateMedium, oldApi::vibrateHeavy).map { it(); vibrator.milliseconds }
        assertTrue("light, medium, heavy: $millis", millis[0] < millis[1] && millis[1] < millis[2])
    }
}
