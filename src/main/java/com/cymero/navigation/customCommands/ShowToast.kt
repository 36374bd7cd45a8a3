/*
 * Cicerone command carrying a ToastScreen; that screen alone decides equality and hashing.
 */
package com.cymero.navigation.customCommands

import com.github.terrakok.cicerone.Command
import com.cymero.navigation.screen.toast.ToastScreen

data class ShowToast(val screen: ToastScreen) : Command
