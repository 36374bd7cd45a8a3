/*
 * Drives the real main screen through OpenedScreen. The system's notification state and the
 * permission rationale flag are set on Robolectric's shadows before the screen opens. The
 * onboarding is marked shown through the app's Dagger graph, so it does not come before the tabs.
 * The local openCoupons taps the coupons tab, idles, and checks that the sheet is found by its
 * tag, fully expanded and headed with the coupons text. Between the two openings the menu tab is
 * tapped, so the second coupons tap is a switch from another tab, as the first was.
 */
package com.cymero.ui.fragments

import android.Manifest
import android.app.NotificationManager
import android.view.View
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.modules.promotions.OpenedScreen
import com.cymero.testing.forgetPlayServicesManifestRead
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// With the app's notifications off and the system saying the permission's rationale is due, the coupons tab first
// shows the notification permission sheet; its close button and its enable button each hide it, the latter after
// asking for the permission.
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionSheetTest {

    @Test
    fun theCouponsTabShowsTheSheetWhoseButtonsHideIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // With this flag set on the package manager's shadow, the activity's rationale check
        // answers true for the notification permission.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        (Injector.appComponent as DaggerAppComponent.AppComponentImpl)
            .provideUserActionRepositoryProvider.get().setOnboardingShown()
        forgetPlayServicesManifestRead()

        OpenedScreen().use { screen ->
            val fragments = screen.activity.supportFragmentManager
            val tabs = screen.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_custom)!!
            // Looked up by tag on each call, so null means the sheet is gone from the fragment
            // manager, not merely hidden.
            fun sheet() = fragments.findFragmentByTag("NotificationPermissionFragment") as NotificationPermissionFragmentMvp?
            fun openCoupons(): NotificationPermissionFragmentMvp {
                tabs.findViewById<View>(R.id.navCoupons)!!.performClick()
                screen.idle()
                val shown = sheet()!!
                // Read from the sheet's own behavior: expanded means it shows in full, not peeking
                // or collapsed.
                assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(shown.binding!!.nsvBottomSheet).state)
                assertEquals(app.getString(R.string.notification_permission_coupons_header), shown.binding!!.tvHeader.text)
                return shown
            }

            openCoupons().binding!!.ivCloseBtn.performClick()
            screen.idle()
            assertNull(sheet())
            // Still null: closing the sheet asks for no permission at all.
            assertNull(shadowOf(screen.activity).lastRequestedPermission)

            tabs.findViewById<View>(R.id.navMenu)!!.performClick()
            screen.idle()
            openCoupons().binding!!.btnEnable.performClick()
            screen.idle()
            // Exactly one permission, the notification one, is in the activity's last request.
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
                shadowOf(screen.activity).lastRequestedPermission.requestedPermissions.toList())
            assertNull(sheet())
            assertNotNull(fragments.findFragmentByTag("PromotionsFragmentMvp")) // back on the coupons page
        }
    }
}
