/*
 * Nullable amount and DateOnly date, both defaulting to null.
 */
package com.cymero.modules.order_status.domain.interactors

import cloud.galvenor.mobile_sdk.models.operation.DateOnly

data class NearestExpiration(
    val total: Int? = null,
    val date: DateOnly? = null
)
