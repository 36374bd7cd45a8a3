/*
 * Custom Cicerone navigation command whose only payload is the target Screen.
 */
package com.cymero.navigation.customCommands

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class AddHidden(
    val screen: Screen
) : Command
