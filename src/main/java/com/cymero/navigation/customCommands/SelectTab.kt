/*
 * Cicerone command naming a tab by its Screen; equality compares that screen.
 */
package com.cymero.navigation.customCommands

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class SelectTab(val screen: Screen) : Command
