/*
 * Maps the payment-options reply into one stored tree and reads stored trees back into payment
 * models. map builds a payment row, a method row for each method, and field and option rows for
 * each method. The payment and method rows share the fixed PAYMENT_ID, while the field and option
 * rows are keyed by the method id. mapToPaymentMethodsModel walks each stored tree back into one
 * PaymentModel and keeps the stored order of methods, fields and options.
 */
package com.cymero.modules.cart.data.mappers.payment

import android.content.Context
import com.cymero.data.room.cart.payment.PaymentEntity
import com.cymero.data.room.cart.payment.PaymentMainEntity
import com.cymero.data.room.cart.payment.PaymentMethodEntity
import com.cymero.data.room.cart.payment.PaymentMethodFieldsEntity
import com.cymero.data.room.cart.payment.PaymentMethodMainEntity
import com.cymero.data.room.cart.payment.PaymentMethodOptionsEntity
import com.cymero.model.cart.PaymentField
import com.cymero.model.cart.PaymentModel
import com.cymero.model.cart.PaymentOption
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.network.dto.payment_methods.PaymentOptionsResponseDto
import javax.inject.Inject

/**
 * Maps the payment options reply to the payment tables and the stored rows back to payment
 * models.
 */
class PaymentMethodMapper @Inject constructor(
    val context: Context
) {

    /**
     * One payment row with its methods; each method's fields and options are keyed by its method
     * id. Missing values become empty strings.
     */
    fun map(response: PaymentOptionsResponseDto): PaymentMainEntity = PaymentMainEntity(
        paymentEntity = PaymentEntity(PAYMENT_ID, response.status.orEmpty(), response.errorMessage.orEmpty()),
        paymentMethodMainEntityList = response.paymentMethods.orEmpty().map { method ->
            val methodId = method.methodId.orEmpty()
            // Method rows point to their payment through PAYMENT_ID; two methods with equal ids,
            // including two missing ids that both become empty, give child rows under the same
            // key.
            PaymentMethodMainEntity(
                paymentMethodEntity = PaymentMethodEntity(
                    PAYMENT_ID,
                    method.providerId.orEmpty(),
                    method.providerName.orEmpty(),
                    methodId,
                    method.methodType.orEmpty(),
                    method.methodName.orEmpty()
                ),
                paymentMethodFieldEntityList = method.fields.orEmpty().map {
                    // The arguments go in the order method id, type, name, field id, the same
                    // order PaymentField is built from when reading back.
                    PaymentMethodFieldsEntity(methodId, it.type.orEmpty(), it.name.orEmpty(), it.id.orEmpty())
                },
                paymentMethodOptionsEntityList = method.methodOptions.orEmpty().map { (name, value) ->
                    PaymentMethodOptionsEntity(methodId, name, value)
                }
            )
        }
    )

    /**
     * Builds one PaymentModel per stored payment, and an empty list gives an empty list; the
     * payment row's status and error message are not carried into the model.
     */
    fun mapToPaymentMethodsModel(payments: List<PaymentMainEntity>): List<PaymentModel> = payments.map { payment ->
        PaymentModel(
            payment.paymentMethodMainEntityList.map { method ->
                PaymentMethodModel(
                    providerId = method.paymentMethodEntity.providerId,
                    providerName = method.paymentMethodEntity.providerName,
                    methodId = method.paymentMethodEntity.methodId,
                    methodType = method.paymentMethodEntity.methodType,
                    methodName = method.paymentMethodEntity.methodName,
                    optionsList = method.paymentMethodOptionsEntityList.map { PaymentOption(it.optionName, it.optionValue) },
                    fieldsList = method.paymentMethodFieldEntityList.map { PaymentField(it.fieldType, it.fieldName, it.fieldId) }
                )
            }
        )
    }

    /**
     * PAYMENT_ID is used only by map, which sets it on the payment row and on every method row it
     * builds.
     */
    private companion object {
        /** The reply is stored as a single payment row. */
        const val PAYMENT_ID = 0
    }
}
