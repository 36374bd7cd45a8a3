/*
 * Pairs an inactive flag with a code string and a reason string.
 */
package com.cymero.domain.models.checkout

data class DeliveryInactiveModel(val inactive: Boolean, val inactiveCode: String, val inactiveReason: String)
