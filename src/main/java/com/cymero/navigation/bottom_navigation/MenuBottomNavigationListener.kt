/*
 * Runs the base routing for each tab and then calls an optional callback when the menu tab is
 * selected.
 */
package com.cymero.navigation.bottom_navigation

import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.domain.models.BottomTabIndexEnum

class MenuBottomNavigationListener(
    router: KfcRouter,
    analyticsService: AnalyticsService
) : BottomNavigationListener(router, analyticsService) {

    /**
     * When it is null, a menu selection only does the base routing.
     */
    var onMenuSelected: (() -> Unit)? = null

    override fun onCustomNavigationItemSelected(index: Int) {
        super.onCustomNavigationItemSelected(index)
        // Checked after super, so the callback runs after the new root menu screen has been
        // requested, including when the menu tab is selected again.
        if (index == BottomTabIndexEnum.MENU_TAB_INDEX.tabIndex) {
            onMenuSelected?.invoke()
        }
    }
}
