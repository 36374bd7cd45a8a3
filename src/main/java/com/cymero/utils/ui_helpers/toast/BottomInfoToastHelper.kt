/*
 * Singleton that only holds a sealed State: not showing, ready, or progress with two strings.
 */
package com.cymero.utils.ui_helpers.toast

object BottomInfoToastHelper{sealed interface State {
    object NotShowing : State

    object Ready : State

    data class Progress(
        val notEnoughMoney: String,
        val deadline: String,
    ) : State
}
}
