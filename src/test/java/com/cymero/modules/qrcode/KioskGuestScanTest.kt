package com.cymero.modules.qrcode

import android.os.Looper
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.navigation.Screens
import com.cymero.testing.forgetPlayServicesManifestRead
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A guest opening the kiosk scanner (as the kiosk deep link does): the scanner screen leaves at once and the
// sign-in flow starts.
@RunWith(RobolectricTestRunner::class)
class KioskGuestScanTest {
    private lateinit var app: AccountApp

    @Before
    fun start() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        forgetPlayServicesManifestRead()
        app = AccountApp()
        app.start()
    }

    @After
    fun stop() {
        app.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aGuestLeavesTheScannerForTheSignIn() {
        app.component.kfcRouterProvider.get().navigateTo(Screens.scanner("kiosk-7"))
        // With the own sign-in off (the default here), the sign-in flow opens its web page in a bottom sheet.
        waitFor("the sign-in sheet") { app.activity.supportFragmentManager.findFragmentByTag("AuthWebViewFragment") != null }
        assertNull(app.activity.supportFragmentManager.findFragmentByTag("InitialScannerFragment"))
    }
}
