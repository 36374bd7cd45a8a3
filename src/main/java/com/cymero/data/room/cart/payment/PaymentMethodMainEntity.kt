/*
 * A Room query result rather than a table: it embeds one payment method row and loads every field
 * and option row whose methodId equals that method's methodId.
 */
package com.cymero.data.room.cart.payment

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Either list is empty when no child row matches.
 */
data class PaymentMethodMainEntity(
    @Embedded val paymentMethodEntity: PaymentMethodEntity,
    @Relation(parentColumn = "methodId", entityColumn = "methodId")
    val paymentMethodFieldEntityList: List<PaymentMethodFieldsEntity>,
    @Relation(parentColumn = "methodId", entityColumn = "methodId")
    val paymentMethodOptionsEntityList: List<PaymentMethodOptionsEntity>
)
