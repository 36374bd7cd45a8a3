/*
 * Three states passed to the SMS screen through changeSmsFieldState.
 */
package com.cymero.modules.authorization.presentation.views

enum class SmsFieldState {
    ENABLED, LOADING, ERROR
}
