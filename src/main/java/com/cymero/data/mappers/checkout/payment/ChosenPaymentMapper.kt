/*
 * Converts payment DTOs from a cart response or an order-status response into one
 * ChosenPaymentEntity, and converts stored ChosenPaymentEntity rows into domain SavedPayment
 * objects. Both DTO paths read only the first list element and replace each missing value with an
 * empty string, so the entity they build never holds nulls.
 */
package com.cymero.data.mappers.checkout.payment

import com.cymero.data.dto.cart.Payment
import com.cymero.data.dto.order_status.PaymentData
import com.cymero.data.room.checkout.chosen_payment.ChosenPaymentEntity
import com.cymero.domain.models.checkout.payment.SavedPayment
import javax.inject.Inject

class ChosenPaymentMapper @Inject constructor() {
    // Data to Entity /////////////////////////////////////////////////////////////////////////////
    fun toChosenPaymentEntity(savedPaymentDtoList: List<Payment>?): ChosenPaymentEntity {
        // A null or empty list still yields an entity, with all five fields empty, so the caller
        // always gets something to store.
        if (savedPaymentDtoList.isNullOrEmpty()) return ChosenPaymentEntity(
            providerId = "",
            providerName = "",
            methodId = "",
            methodType = "",
            methodName = ""
        )

        // Later payments are dropped. If paymentOption is null, the safe calls make every field
        // empty, as in the empty-list case. The arguments are positional, so their order must
        // match the constructor: providerId, providerName, methodId, methodType, methodName.
        return savedPaymentDtoList.first().paymentOption.run {
            ChosenPaymentEntity(
                this?.providerId ?: "",
                this?.providerName ?: "",
                this?.methodId ?: "",
                this?.methodType ?: "",
                this?.methodName ?: ""
            )
        }
    }

    fun toOrderChosenPaymentEntity(orderPaymentDtoList: List<PaymentData>?): ChosenPaymentEntity {
        if (orderPaymentDtoList.isNullOrEmpty()) return ChosenPaymentEntity(
            providerId = "",
            providerName = "",
            methodId = "",
            methodType = "",
            methodName = ""
        )

        // Follows the same rules as the cart path, reading paymentDataOption from the first order
        // payment.
        return orderPaymentDtoList.first().paymentDataOption.run {
            ChosenPaymentEntity(
                this?.providerId ?: "",
                this?.providerName ?: "",
                this?.methodId ?: "",
                this?.methodType ?: "",
                this?.methodName ?: ""
            )
        }
    }

    // Entity to Domain ///////////////////////////////////////////////////////////////////////////
    fun toSavedPayment(chosenPaymentEntityList: List<ChosenPaymentEntity>): List<SavedPayment> {
        // Builds one SavedPayment per entity, in the same order; an empty list gives an empty
        // list.
        return chosenPaymentEntityList.map { entity ->
            SavedPayment(
                providerId = entity.providerId,
                providerName = entity.providerName,
                methodId = entity.methodId,
                methodType = entity.methodType,
                methodName = entity.methodName
            )
        }
    }
}
