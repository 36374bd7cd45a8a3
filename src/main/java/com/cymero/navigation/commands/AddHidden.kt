/*
 * Cicerone navigation command AddHidden, which carries the one Screen it applies to.
 */
package com.cymero.navigation.commands

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class AddHidden(
        val screen: Screen
) : Command
