/*
 * Converts payment data from checkout and order-status responses into one chosen-payment database
 * entity, and converts stored entities back into domain saved payments. Both entity builders read
 * only the first list element and turn any missing value into an empty string, so the entity they
 * build never holds nulls.
 */
package com.cymero.modules.checkout.data.mappers.payment

import com.cymero.data.room.checkout.chosen_payment.ChosenPaymentEntity
import com.cymero.modules.checkout.data.dto.Payment
import com.cymero.modules.checkout.domain.models.payment.SavedPayment
import com.cymero.modules.order_status.data.dto.PaymentData
import javax.inject.Inject

class ChosenPaymentMapper @Inject constructor() {

    fun toChosenPaymentEntity(savedPaymentDtoList: List<Payment>?): ChosenPaymentEntity {
        // Null or empty input yields an entity whose five fields are all empty strings. The same
        // holds when the first element has no payment option.
        if (savedPaymentDtoList.isNullOrEmpty()) return ChosenPaymentEntity("", "", "", "", "")
        return with(savedPaymentDtoList.first().paymentOption) {
            val providerId = this?.providerId ?: ""
            val providerName = this?.providerName ?: ""
            val methodId = this?.methodId ?: ""
            val methodName = this?.methodName ?: ""
            val methodType = this?.methodType ?: ""
            // The constructor takes methodType before methodName, which is the reverse of the
            // order the values are read in above.
            ChosenPaymentEntity(providerId, providerName, methodId, methodType, methodName)
        }
    }

    fun toOrderChosenPaymentEntity(orderPaymentDtoList: List<PaymentData>?): ChosenPaymentEntity {
        if (orderPaymentDtoList.isNullOrEmpty()) return ChosenPaymentEntity("", "", "", "", "")
        // Same mapping as toChosenPaymentEntity, but it reads the order-status payment DTO instead
        // of the checkout one.
        return with(orderPaymentDtoList.first().paymentDataOption) {
            val providerId = this?.providerId ?: ""
            val providerName = this?.providerName ?: ""
            val methodId = this?.methodId ?: ""
            val methodName = this?.methodName ?: ""
            val methodType = this?.methodType ?: ""
            ChosenPaymentEntity(providerId, providerName, methodId, methodType, methodName)
        }
    }

    /**
     * Produces one SavedPayment per entity in the same order, so an empty list gives an empty
     * list.
     */
    fun toSavedPayment(chosenPaymentEntityList: List<ChosenPaymentEntity>): List<SavedPayment> {
        return chosenPaymentEntityList.map {
            SavedPayment(
                providerId = it.providerId,
                providerName = it.providerName,
                methodId = it.methodId,
                methodType = it.methodType,
                methodName = it.methodName
            )
        }
    }

}
