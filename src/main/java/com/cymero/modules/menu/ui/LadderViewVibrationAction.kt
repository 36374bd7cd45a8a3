/*
 * Triggers a medium vibration through the fragment's vibration manager on each call.
 */
package com.cymero.modules.menu.ui

internal class LadderViewVibrationAction(private val fragment: MenuFragmentMvp) : (() -> Unit) {
    override fun invoke() {
        fragment.vibrationManager.vibrateMedium()
    }
}
