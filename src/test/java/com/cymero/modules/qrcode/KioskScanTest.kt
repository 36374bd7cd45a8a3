package com.cymero.modules.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.qrcode.presentation.ui.CustomScannerActivity
import com.cymero.navigation.Screens
import com.cymero.testing.forgetPlayServicesManifestRead
import com.google.zxing.client.android.Intents
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The kiosk sign-in by QR code as the program runs it for a signed-in user: the menu toolbar's scan button opens the
// scanner screen, which starts the scanner activity (CustomScannerActivity); the camera is a device, so the decoded
// text is handed back as that activity's result. A kiosk link is resolved at the backend stand-in and the result
// screen shows success; a text that is no kiosk link shows the failure screen.
@RunWith(RobolectricTestRunner::class)
class KioskScanTest {
    private lateinit var app: AccountApp

    @Before
    fun start() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        forgetPlayServicesManifestRead()
        app = AccountApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.signIn("+70000000071")
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        app.start()
    }

    @After
    fun stop() {
        app.close()
        RxAndroidPlugins.reset()
    }

    /** Scans the text from the menu and gives the title of the result screen the scan ends on. */
    private fun scan(text: String): String {
        app.component.kfcRouterProvider.get().newRootScreen(Screens.menu())
        fun menu() = app.activity.supportFragmentManager.fragments.firstOrNull { it is MenuFragmentMvp }?.view
        waitFor("the menu") { menu() != null }
        menu()!!.findViewById<View>(R.id.ib_scan_qr_code)!!.performClick()
        val main = shadowOf(app.activity)
        waitFor("the scanner's start") { main.peekNextStartedActivityForResult() != null }
        val started = main.nextStartedActivityForResult.intent
        assertEquals(CustomScannerActivity::class.java.name, started.component!!.className)
        // The scanner activity as the system starts it from that intent: its layout and capture manager set up.
        val scanner = Robolectric.buildActivity(CustomScannerActivity::class.java, started).create().get()
        assertFalse(scanner.isFinishing)

        main.receiveResult(started, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        fun title() = app.activity.supportFragmentManager.findFragmentByTag("ScanResultFragment")?.view
            ?.findViewById<TextView>(R.id.tv_title_scan_result)?.text?.toString().orEmpty()
        waitFor("the scan's result screen") { title().isNotEmpty() }
        return title()
    }

    @Test
    fun aKioskCodeIsResolvedAndTheScanSucceeds() {
        assertEquals(app.activity.getString(R.string.scan_result_success_title), scan("https://kiosk.example/signin?bid=kiosk-7"))
    }

    @Test
    fun aTextThatIsNoKioskCodeEndsOnTheFailureScreen() {
        assertEquals(app.activity.getString(R.string.scan_result_failure_title), scan("just some text"))
    }
}
