/*
 * Cicerone command carrying a PopUpWindowScreen, whose factory needs a FragmentActivity to build
 * the window.
 */
package com.cymero.navigation.customCommands

import com.github.terrakok.cicerone.Command
import com.cymero.navigation.screen.popUpWindow.PopUpWindowScreen

data class ShowPopUpWindow(
    val screen: PopUpWindowScreen
) : Command
