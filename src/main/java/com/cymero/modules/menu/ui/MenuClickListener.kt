/*
 * Routes clicks from several menu views to the menu presenter, its router or the VPN notice alert,
 * using an index fixed at construction. Indices 0 and 3 trigger the same banner action. Index 1
 * closes the alert, and index 2 closes it and then reloads. Indices 4 and 5 report an analytics
 * event before acting. Any other index, including negatives, opens the scanner screen.
 */
package com.cymero.modules.menu.ui

import android.view.View
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.modules.qrcode.presentation.ui.InitialScannerFragmentMvp
import com.cymero.modules.menu.analytics_events.SelectMyKFCEvent
import com.cymero.modules.menu.analytics_events.SelectOrderTypeEvent
import com.cymero.navigation.Screens
import com.cymero.navigation.SwitchingScreenCreator

// One click handler shared by several menu views; index selects the action.
class MenuClickListener(val mvp: MenuFragmentMvp, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) = with(mvp) {
        when (index) {
            0 -> presenter.onBannerButtonClick()
            1 -> vpnNoticeAlert.dismiss()
            2 -> {
                // This does the same dismissal as index 1, followed by the presenter's refresh.
                vpnNoticeAlert.dismiss()
                presenter.onRefreshInvoked()
            }
            3 -> {
                presenter.onBannerButtonClick()
            }
            4 -> {
                with(presenter) {
                    // The event is reported with an empty string argument before navigation
                    // starts.
                    analyticsService.reportEvents(SelectOrderTypeEvent(""))

                    router.navigateTo(Screens.orderTypeScreen())
                }
            }
            5 -> {
                with(presenter) {
                    analyticsService.reportEvents(SelectMyKFCEvent)

                    // Authorized users go straight to the profile screen. Others start the auth
                    // flow through listenOwnAuthResult(false), and this click navigates nowhere.
                    if (authTokenRouterManager.isAuthorized()) {
                        router.navigateTo(
                            FragmentScreen(
                                "ProfileFragment",
                                true,
                                SwitchingScreenCreator(3)
                            )
                        )
                    } else {
                        listenOwnAuthResult(false)
                    }
                }
            }
            else -> {
                // The lambda builds a new InitialScannerFragmentMvp whenever the router creates
                // this screen.
                presenter.run {
                    router.navigateTo(
                        FragmentScreen(
                            "InitialScannerFragment",
                            true,
                            { InitialScannerFragmentMvp() }
                        )
                    )
                }
            }
        }
    }
}
