/*
 * Navigation command carrying one Screen; data-class equality compares only that screen.
 */
package com.cymero.navigation.commands

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class ReplaceHidden(
    val screen: Screen
) : Command
