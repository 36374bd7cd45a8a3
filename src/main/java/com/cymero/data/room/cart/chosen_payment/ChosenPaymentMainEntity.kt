/*
 * Read model that Room assembles for observeChosenPayment: the chosen payment row plus every field
 * and option row whose methodId matches it, with each list empty when none match.
 */
package com.cymero.data.room.cart.chosen_payment

import androidx.room.Embedded
import androidx.room.Relation

data class ChosenPaymentMainEntity(
    @Embedded val chosenPaymentEntity: ChosenPaymentEntity,
    @Relation(
        parentColumn = "methodId",
        entityColumn = "methodId"
    )
    val chosenPaymentMethodFieldEntityList: List<ChosenPaymentFieldsEntity>,
    @Relation(
        parentColumn = "methodId",
        entityColumn = "methodId"
    )
    val chosenPaymentMethodOptionEntityList: List<ChosenPaymentOptionEntity>
)
