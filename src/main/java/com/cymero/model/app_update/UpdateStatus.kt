/*
 * Models an update check outcome: up to date, an update of a given type needed, or an error with
 * an optional cause.
 */
package com.cymero.model.app_update

sealed class UpdateStatus {
    object Ok : UpdateStatus()
    data class NeedUpdate(val updateType: UpdateType) : UpdateStatus()
    data class Error(val exception: Throwable? = null) : UpdateStatus()
}
