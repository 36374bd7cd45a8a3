/*
 * Pairs the Android string resource ids for an inactive-service header and its message.
 */
package com.cymero.modules.checkout.domain.models.delivery

data class InactiveDeliveryModel(
    val headerTextRes: Int,
    val messageTextRes: Int
)
