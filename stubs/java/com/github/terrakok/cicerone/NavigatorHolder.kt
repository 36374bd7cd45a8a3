// Stand-in for Cicerone (not served by the registry): where the screen host attaches its navigator.
package com.github.terrakok.cicerone

interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}
