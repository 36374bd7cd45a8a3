/*
 * Read model that pairs one payment row with every method row whose parent_id matches its id,
 * assembled by Room on query.
 */
package com.cymero.data.room.checkout.payment

import androidx.room.Embedded
import androidx.room.Relation

data class PaymentMainEntity(
        @Embedded
        var paymentEntity: PaymentEntity,
        @Relation(parentColumn = PaymentEntity.COLUMN_ID, entityColumn = PaymentMethodEntity.COLUMN_PARENT_ID, entity = PaymentMethodEntity::class)
        var paymentMethodMainEntityList: List<PaymentMethodMainEntity>
)
