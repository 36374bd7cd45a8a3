/*
 * Room read model embedding one chosen payment row with the field and option rows whose method id
 * equals its own.
 */
package com.cymero.data.room.checkout.chosen_payment

import androidx.room.Embedded
import androidx.room.Relation

data class ChosenPaymentMainEntity(
        @Embedded
        var chosenPaymentEntity: ChosenPaymentEntity,
        @Relation(parentColumn = ChosenPaymentFieldsEntity.COLUMN_METHOD_ID,
                entityColumn = ChosenPaymentFieldsEntity.COLUMN_METHOD_ID)
        var chosenPaymentMethodFieldEntityList: List<ChosenPaymentFieldsEntity>,
        @Relation(parentColumn = ChosenPaymentOptionEntity.COLUMN_METHOD_ID,
                entityColumn = ChosenPaymentOptionEntity.COLUMN_METHOD_ID)
        var chosenPaymentMethodOptionEntityList: List<ChosenPaymentOptionEntity>)
