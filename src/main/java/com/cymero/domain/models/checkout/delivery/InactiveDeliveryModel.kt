/*
 * Carries header and message string resource ids for an inactive notice.
 */
package com.cymero.domain.models.checkout.delivery

import androidx.annotation.StringRes

data class InactiveDeliveryModel(
    @StringRes
    val headerTextRes: Int,
    @StringRes
    val messageTextRes: Int
)
