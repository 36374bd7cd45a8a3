package com.cymero.navigation.customCommands

import com.github.terrakok.cicerone.Command
import com.cymero.navigation.screen.dialog.DialogScreen

/**
 * Команда отображения диалогового окна
 * @param screen экран, содержащий в себе DialogFragment
 */
data class ShowDialog(val screen: DialogScreen) : Command
