/*
 * Immutable value pairing an inactive flag with a code and a reason string.
 */
package com.cymero.modules.checkout.domain.models

data class DeliveryInactiveModel(
    val inactive: Boolean,
    val inactiveCode: String,
    val inactiveReason: String,
)
