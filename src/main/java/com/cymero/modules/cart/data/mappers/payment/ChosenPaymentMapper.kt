/*
 * Converts the cart's payment list into the stored chosen-payment row and turns that stored row
 * back into a saved payment. Only the first payment in the reply is read, and an absent or empty
 * list gives an entity with empty strings and both flags false.
 */
package com.cymero.modules.cart.data.mappers.payment

import com.cymero.data.room.cart.chosen_payment.ChosenPaymentEntity
import com.cymero.network.dto.cart.Payment
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentMainEntity
import com.cymero.model.cart.payment.SavedPayment
import javax.inject.Inject

class ChosenPaymentMapper @Inject constructor(
) {
    /**
     * Always returns a list of exactly one SavedPayment; the arguments are positional, so their
     * order must match SavedPayment's constructor.
     */
    fun mapToSavedPayment(chosenPayment: ChosenPaymentMainEntity): List<SavedPayment> =
        with(chosenPayment.chosenPaymentEntity) {
            listOf(SavedPayment(providerId, providerName, methodId, methodType, methodName, checkAddToAccount, isAddToAccount))
        }

    companion object {

        /**
         * isAddToAccount is true when any field has the id "CheckAddToAccount". checkAddToAccount
         * uses the "checkAddToAccount" option, which counts only when it reads "true" in any case;
         * a null or missing value gives false.
         */
        fun toChosenPaymentEntity(list: List<Payment>?): ChosenPaymentEntity {
            if (!list.isNullOrEmpty()) {

                val paymentOption = list.first().paymentOption
                val methodOptions = paymentOption?.methodOptions

                return ChosenPaymentEntity(
                    providerId = paymentOption?.providerId ?: "",
                    providerName = paymentOption?.providerName ?: "",
                    methodId = paymentOption?.methodId ?: "",
                    methodName = paymentOption?.methodName ?: "",
                    methodType = paymentOption?.methodType ?: "",
                    isAddToAccount = paymentOption?.fields?.any { fields -> fields.id == "CheckAddToAccount" } ?: false,
                    checkAddToAccount = methodOptions?.get("checkAddToAccount").toBoolean()
                )
            }

            return ChosenPaymentEntity(
                providerId = "",
                providerName = "",
                methodId = "",
                methodName = "",
                methodType = "",
                isAddToAccount = false,
                checkAddToAccount = false
            )
        }
    }
}
