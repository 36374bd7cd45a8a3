package com.cymero.modules.galvenor

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

/**
 * Events whose isSendable returns false are meant to be skipped.
 */
interface GalvenorAnalyticsEvent {
    val body: OperationBodyRequestBase

    fun isSendable(): Boolean
}
