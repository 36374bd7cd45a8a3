/*
 * Pairs one payment row with its methods, linked by the payment id matching each method's
 * parent_id.
 */
package com.cymero.data.room.cart.payment

import androidx.room.Embedded
import androidx.room.Relation

data class PaymentMainEntity(
        @Embedded
        val paymentEntity: PaymentEntity,
        @Relation(parentColumn = "id", entityColumn = "parent_id")
        val paymentMethodMainEntityList: List<PaymentMethodMainEntity>
)
