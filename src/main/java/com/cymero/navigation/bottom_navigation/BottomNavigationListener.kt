/*
 * Turns a tab index from CustomNavigationView into router navigation. Menu and promotions start a
 * new root screen through newRootScreen. Map and cart go through navigateTo. Only the promotions
 * tab also reports an analytics event.
 */
package com.cymero.navigation.bottom_navigation

import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.promotions.domain.galvenor.events.MainKuponyPressedGalvenorEvent
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.navigation.domain.models.BottomTabIndexEnum
import javax.inject.Inject

/**
 * Open so that MenuBottomNavigationListener can extend it and add behaviour after this routing.
 */
open class BottomNavigationListener @Inject constructor(
    val router: KfcRouter,
    private val analyticsService: AnalyticsService
) : CustomNavigationView.OnCustomNavigationItemSelectedListener {

    override fun onCustomNavigationItemSelected(index: Int) {
        // An index that matches no BottomTabIndexEnum entry falls through and does nothing.
        when (index) {
            BottomTabIndexEnum.MENU_TAB_INDEX.tabIndex -> {
                router.newRootScreen(Screens.menuScreen())
            }
            BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex -> {
                router.newRootScreen(Screens.promotionsScreen())
                analyticsService.reportEvents(MainKuponyPressedGalvenorEvent())
            }
            BottomTabIndexEnum.MAP_TAB_INDEX.tabIndex -> {
                router.navigateTo(Screens.mapScreen())
            }
            BottomTabIndexEnum.CART_TAB_INDEX.tabIndex -> {
                router.navigateTo(Screens.cartScreen())
            }
        }
    }
}
