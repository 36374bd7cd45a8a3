package com.cymero.modules.app_update

import android.content.Intent
import android.view.View
import com.cymero.modules.app_update.presentation.ui.AppUpdateFragmentMvp
import com.cymero.modules.app_update.presentation.ui.AppUpdateModalFragment
import com.cymero.modules.order_status.presentation.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The update screens as the running program opens them: the start's config refresh brings the backend's update
// versions, and one newer than the app's own (the installed package's version) opens the full update screen (hard) or
// the update sheet (soft). Their Update button opens the app's store page; the sheet's Close closes it.
@RunWith(RobolectricTestRunner::class)
class AppUpdateScreensTest {
    /**
     * Null until a test builds its host, so tearDown skips closing when none was made.
     */
    private var host: ScreenHost? = null

    @After
    fun tearDown() {
        host?.close()
    }

    private fun startWithBackendConfig(name: String, version: String) = ScreenHost { server ->
        server.state.catalogue.getAsJsonObject("config").addProperty(name, version)
    }.also { host = it }

    /** What a tap on the button opens: the started activity's action and address. */
    private fun opened(button: View) = shadowOf(RuntimeEnvironment.getApplication()).run {
        // Clearing first makes nextStartedActivity the one this tap started, not one left from the
        // start; the result is null if the tap started nothing.
        clearNextStartedActivities()
        button.performClick()
        nextStartedActivity?.let { it.action to it.dataString }
    }

    /**
     * The expected answer to a tap on Update: ACTION_VIEW on the store's details address for the
     * app's own package name.
     */
    private fun storePage(host: ScreenHost) =
        Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=${host.activity.packageName}"

    @Test
    fun aNewerHardUpdateOpensTheFullUpdateScreenWithoutACloseWhoseUpdateOpensTheStore() {
        val host = startWithBackendConfig("mobile.hard_update_version_android", "10.27.0")
        val screen = host.screen<AppUpdateFragmentMvp>()
        // The hard update screen hides its Close button.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.btn_close)!!.visibility)
        assertTrue(host.describe(), host.activity.supportFragmentManager.fragments.none { it is AppUpdateModalFragment })

        assertEquals(storePage(host), opened(screen.requireView().findViewById(R.id.btn_update)!!))
    }

    @Test
    fun aNewerSoftUpdateOpensTheUpdateSheetWhoseUpdateOpensTheStoreAndCloseClosesIt() {
        val host = startWithBackendConfig("mobile.soft_update_version_android", "10.26.3")
        val sheet = host.screen<AppUpdateModalFragment>()
        assertTrue(sheet.requireView().findViewById<View>(R.id.btn_close)!!.isShown)
        assertTrue(host.describe(), host.activity.supportFragmentManager.fragments.none { it is AppUpdateFragmentMvp })

        assertEquals(storePage(host), opened(sheet.requireView().findViewById(R.id.btn_update)!!))
        // Close is tapped after the Update check, while the sheet is still shown.
        sheet.requireView().findViewById<View>(R.id.btn_close)!!.performClick()
        host.waitFor("the sheet to close") { host.activity.supportFragmentManager.fragments.none { it is AppUpdateModalFragment } }
    }

    @Test
    fun aHardUpdateToTheInstalledVersionIsNotDemandedWhileANewerSoftOneOpensTheSheet() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the installed version to 10.27.0, so the hard update equals it and only the soft
        // 10.27.1 is newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "10.27.0"
        // Built here rather than through startWithBackendConfig because two keys are set; it is
        // still stored for tearDown.
        val host = ScreenHost { server ->
            server.state.catalogue.getAsJsonObject("config").apply {
                addProperty("mobile.hard_update_version_android", "10.27.0")
                addProperty("mobile.soft_update_version_android", "10.27.1")
            }
        }.also { this.host = it }

        // Waits for the sheet; the check below asserts that the full screen was not opened as
        // well.
        host.screen<AppUpdateModalFragment>()
        assertTrue(host.describe(), host.activity.supportFragmentManager.fragments.none { it is AppUpdateFragmentMvp })
    }
}
