/*
 * Contract for an object that is handed a MenuBottomNavigationListener and has a separate init
 * step.
 */
package com.cymero.navigation.bottom_navigation

interface BottomNavAdditionalListenerInitializer {
    fun setMenuListener(listener: MenuBottomNavigationListener)
    fun init()
}
