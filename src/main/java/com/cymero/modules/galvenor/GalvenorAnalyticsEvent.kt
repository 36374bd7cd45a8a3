/*
 * A Galvenor analytics event that supplies a request body and by default is sendable and not
 * proxied.
 */
package com.cymero.modules.galvenor

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

interface GalvenorAnalyticsEvent {
    fun getBody(): OperationBodyRequestBase

    fun isSendable(): Boolean = true

    fun sendByProxy(): Boolean = false
}
