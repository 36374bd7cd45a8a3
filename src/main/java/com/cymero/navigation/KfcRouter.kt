package com.cymero.navigation

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.navigation.customCommands.Close
import com.cymero.navigation.customCommands.SelectTab
import com.cymero.navigation.customCommands.ShowDialog
import com.cymero.navigation.customCommands.ShowPopUpWindow
import com.cymero.navigation.screen.dialog.DialogScreen
import com.cymero.navigation.screen.popUpWindow.PopUpWindowScreen
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one shared instance, so every caller feeds the same command buffer.
 */
@Singleton
class KfcRouter @Inject constructor() : Router() {

    fun close(screen: Screen) {
        executeCommands(Close(screen))
    }

    /** Drops every screen above the root. */
    fun removeAll() {
        executeCommands(BackTo(null))
    }

    /** Closes the cart flow: drops every screen above the root. */
    fun closeCart() = removeAll()

    /** Takes a screen (or its dialog) away wherever it stands. */
    fun removeScreen(screen: Screen) = close(screen)

    fun backToAndSelectTab(screen: FragmentScreen) {
        // Order matters: the stack is unwound first, then the tab is attached and highlighted.
        executeCommands(BackTo(), SelectTab(screen))
    }

    fun showDialog(screen: DialogScreen) {
        executeCommands(ShowDialog(screen))
    }

    fun showPopUpWindow(screen: PopUpWindowScreen) {
        executeCommands(ShowPopUpWindow(screen))
    }

    /** Closes the bottom-sheet screen on top: the screen under it shows again. */
    fun hideBottomSheet() = exit()
}
