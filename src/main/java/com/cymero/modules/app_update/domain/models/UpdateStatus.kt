/*
 * The result of an update check: no action, a prompt with its content, or a failure with an
 * optional cause.
 */
package com.cymero.modules.app_update.domain.models

sealed class UpdateStatus {
    object Ok : UpdateStatus()

    data class NeedUpdate(
        val data: NeedUpdateData
    ) : UpdateStatus()

    data class Error(
        val exception: Throwable? = null
    ) : UpdateStatus()
}
