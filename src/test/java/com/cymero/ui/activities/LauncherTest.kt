package com.cymero.ui.activities

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cymero.databinding.ActivitySplashScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun launcherEntryIsTheSplashAndItsLayoutInflates() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(
            "com.cymero.ui.activities.SplashScreenActivity",
            launch.component!!.className
        )

        val binding = ActivitySplashScreenBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding.root is ConstraintLayout)
    }
}
