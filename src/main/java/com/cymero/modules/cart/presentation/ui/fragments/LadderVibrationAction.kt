/*
 * Plays a medium vibration through the fragment's vibration manager each time it is invoked.
 */
package com.cymero.modules.cart.presentation.ui.fragments

internal class LadderVibrationAction(private val fragment: CartFragmentMvp) : () -> Unit {
    override fun invoke() {
        fragment.vibrationManager.vibrateMedium()
    }
}
