/*
 * Custom Cicerone command carrying one Screen; data-class equality compares only that screen.
 */
package com.cymero.navigation.customCommands

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class Close(
    val screen: Screen
) : Command
