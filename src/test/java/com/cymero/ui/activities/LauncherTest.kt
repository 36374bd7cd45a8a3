/*
 * Checks that the manifest's launcher entry resolves to the splash activity and that the splash
 * layout's generated binding inflates.
 */
package com.cymero.ui.activities

import android.app.Application
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cymero.databinding.ActivitySplashScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Only the manifest and a layout are read here, so a plain Application hosts this test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherTest {

    @Test
    fun launcherEntryIsTheSplashAndItsLayoutInflates() {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent is read from the manifest's launcher entry; without one the call
        // returns null and the !! fails the test here.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(
            "com.cymero.ui.activities.SplashScreenActivity",
            launch.component!!.className
        )

        // Inflated with no parent from the bare application, so only the layout itself decides its
        // root type.
        val binding = ActivitySplashScreenBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding.root is ConstraintLayout)
    }
}
