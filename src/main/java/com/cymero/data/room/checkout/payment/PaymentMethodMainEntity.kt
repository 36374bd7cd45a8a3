package com.cymero.data.room.checkout.payment

import androidx.room.Embedded
import androidx.room.Relation

/*
* Payment method together with its fields and options
* */
data class PaymentMethodMainEntity (
    @Embedded var paymentMethodEntity: PaymentMethodEntity,

    @Relation(parentColumn = PaymentMethodEntity.COLUMN_METHOD_ID,
        entityColumn = PaymentMethodFieldsEntity.COLUMN_METHOD_ID)
    var paymentMethodFieldEntityList: List<PaymentMethodFieldsEntity>,

    @Relation(parentColumn = PaymentMethodEntity.COLUMN_METHOD_ID,
        entityColumn = PaymentMethodOptionsEntity.COLUMN_METHOD_ID)
    var paymentMethodOptionsEntityList: List<PaymentMethodOptionsEntity>
)
