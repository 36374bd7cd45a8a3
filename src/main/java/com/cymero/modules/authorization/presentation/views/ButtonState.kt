/*
 * Three values that presenters pass to both screens through changeButtonState.
 */
package com.cymero.modules.authorization.presentation.views

enum class ButtonState {
    ENABLED, HIDE, LOADING
}
