/*
 * Turns the payment-options network response into a tree of Room entities, flattens that tree into
 * per-table lists, and rebuilds domain payment models from the stored entities.
 * toPaymentMainEntity builds one PaymentEntity with a fixed id. For each payment method it adds a
 * PaymentMethodMainEntity holding the method row, its option rows and its field rows, and the
 * flattening methods then pull out each kind of row. Option and field rows are linked to their
 * method by methodId, and method rows are linked to the payment row by parentId. On the way back,
 * toPaymentModelList reads only the first stored PaymentMainEntity.
 */
package com.cymero.data.mappers.checkout.payment

import android.content.Context
import com.cymero.R
import com.cymero.network.dto.payment_methods.PaymentMethodDto
import com.cymero.network.dto.payment_methods.PaymentOptionsResponseDto
import com.cymero.data.room.checkout.payment.PaymentEntity
import com.cymero.data.room.checkout.payment.PaymentMainEntity
import com.cymero.data.room.checkout.payment.PaymentMethodEntity
import com.cymero.data.room.checkout.payment.PaymentMethodFieldsEntity
import com.cymero.data.room.checkout.payment.PaymentMethodMainEntity
import com.cymero.data.room.checkout.payment.PaymentMethodOptionsEntity
import com.cymero.domain.models.checkout.PaymentField
import com.cymero.domain.models.checkout.PaymentModel
import com.cymero.domain.models.checkout.PaymentOption
import com.cymero.domain.models.checkout.PaymentTypeEnum
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import javax.inject.Inject

/**
 * Used both as the PaymentEntity id and as every method's parentId, so each method points at the
 * one payment row; each new response reuses this same id.
 */
private const val PAYMENT_ENTITY_ID = 0

class PaymentMethodMapper @Inject constructor(
    private val context: Context
) {
    fun toPaymentMainEntity(paymentOptionsResponseDto: PaymentOptionsResponseDto): PaymentMainEntity {
        return PaymentMainEntity(
            paymentEntity = toPaymentEntity(paymentOptionsResponseDto),
            paymentMethodMainEntityList = toPaymentMethodMainEntityList(paymentOptionsResponseDto)
        )
    }

    /**
     * Wraps the single payment row in a one-element list.
     */
    fun toPaymentEntityList(paymentEntity: PaymentEntity): List<PaymentEntity> {
        return listOf(paymentEntity)
    }

    /**
     * Copies each method row field by field into a new PaymentMethodEntity, keeping its parentId.
     */
    fun toPaymentMethodEntityList(paymentMainEntityList: List<PaymentMethodMainEntity>): List<PaymentMethodEntity> {
        return paymentMainEntityList.map { paymentMethodMainEntity ->
            PaymentMethodEntity(
                parentId = paymentMethodMainEntity.paymentMethodEntity.parentId,
                providerId = paymentMethodMainEntity.paymentMethodEntity.providerId,
                providerName = paymentMethodMainEntity.paymentMethodEntity.providerName,
                methodId = paymentMethodMainEntity.paymentMethodEntity.methodId,
                methodType = paymentMethodMainEntity.paymentMethodEntity.methodType,
                methodName = paymentMethodMainEntity.paymentMethodEntity.methodName
            )
        }
    }

    /**
     * Concatenates the field rows of all methods into one list; each row already carries its
     * methodId, so the link does not depend on list position.
     */
    fun toPaymentMethodFieldEntityList(paymentMethodMainEntityList: List<PaymentMethodMainEntity>): List<PaymentMethodFieldsEntity> {
        return paymentMethodMainEntityList.flatMap { paymentMethodMainEntity ->
            paymentMethodMainEntity.paymentMethodFieldEntityList
        }
    }

    fun toPaymentMethodOptionsEntityList(paymentMethodMainEntityList: List<PaymentMethodMainEntity>): List<PaymentMethodOptionsEntity> {
        return paymentMethodMainEntityList.flatMap { paymentMethodMainEntity ->
            paymentMethodMainEntity.paymentMethodOptionsEntityList
        }
    }

    /**
     * Empty input returns an empty list. Otherwise any entities after the first are ignored, and
     * the result holds exactly one PaymentModel. Example: one main entity with two methods, the
     * first having three options and no fields, gives one PaymentModel with two method models; the
     * first has three PaymentOption and an empty fieldsList.
     */
    fun toPaymentModelList(paymentMainEntityList: List<PaymentMainEntity>): List<PaymentModel> {
        if (paymentMainEntityList.isEmpty()) return emptyList()
        val paymentMethodMainEntityList = paymentMainEntityList.first().paymentMethodMainEntityList

        val paymentMethodModelList = paymentMethodMainEntityList.map { entity ->
            PaymentMethodModel(
                providerId = entity.paymentMethodEntity.providerId,
                providerName = entity.paymentMethodEntity.providerName,
                methodId = entity.paymentMethodEntity.methodId,
                methodType = entity.paymentMethodEntity.methodType,
                methodName = entity.paymentMethodEntity.methodName,
                optionsList = entity.paymentMethodOptionsEntityList.map { entity ->
                    PaymentOption(
                        key = entity.optionName,
                        value = entity.optionValue
                    )
                },
                fieldsList = entity.paymentMethodFieldEntityList.map { entity ->
                    PaymentField(
                        fieldType = entity.fieldType,
                        fieldName = entity.fieldName,
                        fieldId = entity.fieldId
                    )
                }
            )
        }

        // The method models are copied into a mutable list for the model.
        return listOf(PaymentModel(paymentMethodModelList.toMutableList()))
    }

    /**
     * A null response still gives a row with an empty status and an empty errorMessage.
     */
    private fun toPaymentEntity(paymentOptionsResponseDto: PaymentOptionsResponseDto?): PaymentEntity {
        return PaymentEntity(
            id = PAYMENT_ENTITY_ID,
            status = paymentOptionsResponseDto?.status ?: "",
            errorMessage = paymentOptionsResponseDto?.errorMessage ?: "",
        )
    }

    private fun toPaymentMethodMainEntityList(paymentOptionsResponseDto: PaymentOptionsResponseDto?): List<PaymentMethodMainEntity> {
        // Null paymentMethods give no method rows, but toPaymentMainEntity still builds the
        // payment row.
        val paymentMethods = paymentOptionsResponseDto?.paymentMethods ?: return emptyList()
        return paymentMethods.map { paymentMethodDto ->
            PaymentMethodMainEntity(
                paymentMethodEntity = toPaymentMethodEntity(paymentMethodDto),
                paymentMethodOptionsEntityList = toPaymentMethodOptionsEntityList(paymentMethodDto),
                paymentMethodFieldEntityList = toPaymentMethodFieldEntityList(paymentMethodDto),
            )
        }
    }

    private fun toPaymentMethodEntity(paymentMethodDto: PaymentMethodDto): PaymentMethodEntity {
        // methodId is required: `!!` throws NullPointerException when it is null, which aborts
        // mapping of the whole response. The other fields fall back to empty strings.
        val methodId = paymentMethodDto.methodId!!
        val providerName = paymentMethodDto.providerName ?: ""
        val providerId = paymentMethodDto.providerId ?: ""
        val methodType = paymentMethodDto.methodType ?: ""
        val methodName = paymentMethodDto.methodName ?: ""
        val methodNameById = checkMethodNameById(methodType, methodName)
        return PaymentMethodEntity(
            parentId = PAYMENT_ENTITY_ID,
            providerId = providerId,
            providerName = providerName,
            methodId = methodId,
            methodType = methodType,
            methodName = methodNameById
        )
    }

    private fun toPaymentMethodOptionsEntityList(paymentMethodDto: PaymentMethodDto): List<PaymentMethodOptionsEntity> {
        val methodOptions = paymentMethodDto.methodOptions ?: return emptyList()
        // Each option is destructured into a name and a value. The method's id is repeated on
        // every row and, as in toPaymentMethodEntity, must not be null.
        return methodOptions.map { (optionName, optionValue) ->
            PaymentMethodOptionsEntity(
                methodId = paymentMethodDto.methodId!!,
                optionName = optionName,
                optionValue = optionValue
            )
        }
    }

    private fun toPaymentMethodFieldEntityList(paymentMethodDto: PaymentMethodDto): List<PaymentMethodFieldsEntity> {
        val fields = paymentMethodDto.fields ?: return emptyList()
        // A missing type, name or id on a field becomes an empty string, so the field row is kept
        // rather than dropped.
        return fields.map { dto ->
            PaymentMethodFieldsEntity(
                methodId = paymentMethodDto.methodId!!,
                fieldType = dto.type ?: "",
                fieldName = dto.name ?: "",
                fieldId = dto.id ?: ""
            )
        }
    }

    // Google Pay and new card get localized names instead of the server-provided ones
    private fun checkMethodNameById(methodType: String, methodName: String): String {
        // Compares the type with each enum's toMethodType() string. For example, a type equal to
        // GOOGLE_PAY.toMethodType() returns the localized string whatever name the server sent.
        // Any other type returns methodName unchanged, even when it is empty.
        return when (methodType) {
            PaymentTypeEnum.GOOGLE_PAY.toMethodType()-> context.getString(R.string.checkout_promocode_payment_google_pay)
            PaymentTypeEnum.NEW_CARD.toMethodType() -> context.getString(R.string.checkout_promocode_payment_new_card)
            else -> {
                methodName
            }
        }
    }
}
