/*
 * Bundles an order history model with a KfcUser profile so both travel as one value.
 */
package com.cymero.domain.models.user

import com.cymero.domain.models.user.orderhistory.OrderHistoryModel

data class OrderHistoryAndProfile(
        val orderHistoryModel: OrderHistoryModel,
        val profileModel: KfcUser
)
