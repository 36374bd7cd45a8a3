/*
 * Single-value enum naming the event that asks for the app-auth dialog to be opened.
 */
package com.cymero.modules.auth.domain.models

enum class AppAuthAlertDialogEvent {
    OPEN_APP_AUTH_DIALOG
}
