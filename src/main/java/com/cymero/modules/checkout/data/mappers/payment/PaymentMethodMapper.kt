/*
 * Turns the payment-options network response into a tree of Room entities, splits that tree into
 * per-table lists, and rebuilds domain payment models from stored entities. toPaymentMainEntity
 * builds one header entity under a fixed id. For each payment method it also builds a bundle
 * holding the method row together with its option rows and field rows. The flattening methods then
 * split those bundles into the lists that separate tables take, and toPaymentModelList turns
 * bundles back into PaymentMethodModel objects. The Android Context is used only to swap in
 * localized display names for two payment types.
 */
package com.cymero.modules.checkout.data.mappers.payment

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
import com.cymero.modules.checkout.domain.models.PaymentField
import com.cymero.modules.checkout.domain.models.PaymentModel
import com.cymero.modules.checkout.domain.models.PaymentOption
import com.cymero.modules.checkout.domain.models.PaymentTypeEnum
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import javax.inject.Inject

/**
 * Fixed id for the single payment header row. Every method row points to it through parentId, so
 * each new response describes the same header.
 */
private const val PAYMENT_ENTITY_ID = 0

class PaymentMethodMapper @Inject constructor(private val context: Context) {

    fun toPaymentMainEntity(paymentOptionsResponseDto: PaymentOptionsResponseDto): PaymentMainEntity {
        return PaymentMainEntity(
            toPaymentEntity(paymentOptionsResponseDto),
            toPaymentMethodMainEntityList(paymentOptionsResponseDto)
        )
    }

    /**
     * Wraps the one header entity in a single-element list for callers that take a list.
     */
    fun toPaymentEntityList(paymentEntity: PaymentEntity): List<PaymentEntity> = listOf(paymentEntity)

    /**
     * Pulls the method row out of each bundle, keeping input order, by rebuilding it from its six
     * fields.
     */
    fun toPaymentMethodEntityList(paymentMainEntityList: List<PaymentMethodMainEntity>): List<PaymentMethodEntity> {
        return paymentMainEntityList.map {
            PaymentMethodEntity(
                parentId = it.paymentMethodEntity.parentId,
                providerId = it.paymentMethodEntity.providerId,
                providerName = it.paymentMethodEntity.providerName,
                methodId = it.paymentMethodEntity.methodId,
                methodType = it.paymentMethodEntity.methodType,
                methodName = it.paymentMethodEntity.methodName,
            )
        }
    }

    /**
     * Concatenates the field rows of all methods into one list. Each row carries its own methodId,
     * so its link to its method survives the flattening, and the same holds for the options list
     * below.
     */
    fun toPaymentMethodFieldEntityList(paymentMethodMainEntityList: List<PaymentMethodMainEntity>): List<PaymentMethodFieldsEntity> {
        return paymentMethodMainEntityList.flatMap { it.paymentMethodFieldEntityList }
    }

    fun toPaymentMethodOptionsEntityList(paymentMethodMainEntityList: List<PaymentMethodMainEntity>): List<PaymentMethodOptionsEntity> {
        return paymentMethodMainEntityList.flatMap { it.paymentMethodOptionsEntityList }
    }

    /**
     * Reads only the first header, since all method rows share the one PAYMENT_ENTITY_ID parent.
     * The result is either empty or a one-element list. For example, two stored methods with three
     * options each give one PaymentModel holding two PaymentMethodModel objects, each with three
     * key-value PaymentOption pairs.
     */
    fun toPaymentModelList(paymentMainEntityList: List<PaymentMainEntity>): List<PaymentModel> {
        return if (paymentMainEntityList.isEmpty().not()) {
            listOf(
                PaymentModel(
                    paymentMainEntityList.first().paymentMethodMainEntityList.map { methodMainEntity ->
                        val providerId = methodMainEntity.paymentMethodEntity.providerId
                        val providerName = methodMainEntity.paymentMethodEntity.providerName
                        val methodId = methodMainEntity.paymentMethodEntity.methodId
                        val methodType = methodMainEntity.paymentMethodEntity.methodType
                        val methodName = methodMainEntity.paymentMethodEntity.methodName
                        val methodOptions = methodMainEntity.paymentMethodOptionsEntityList.map {
                            PaymentOption(
                                key = it.optionName,
                                value = it.optionValue,
                            )
                        }
                        val fields = methodMainEntity.paymentMethodFieldEntityList.map { dto ->
                            val fieldId = dto.fieldId
                            val fieldName = dto.fieldName
                            val fieldType = dto.fieldType
                            // PaymentField takes type, name and id in that order, the reverse of
                            // the order they are read in above.
                            PaymentField(fieldType, fieldName, fieldId)
                        }
                        PaymentMethodModel(
                            providerId = providerId,
                            providerName = providerName,
                            methodId = methodId,
                            methodType = methodType,
                            methodName = methodName,
                            optionsList = methodOptions,
                            fieldsList = fields,
                        )
                    }
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * A null response still produces a header row, with an empty status and an empty error
     * message.
     */
    private fun toPaymentEntity(paymentOptionsResponseDto: PaymentOptionsResponseDto?): PaymentEntity =
        PaymentEntity(
            id = PAYMENT_ENTITY_ID,
            status = paymentOptionsResponseDto?.status ?: "",
            errorMessage = paymentOptionsResponseDto?.errorMessage ?: ""
        )

    /**
     * Builds one bundle per method in response order. A response with no method list yields no
     * bundles instead of failing.
     */
    private fun toPaymentMethodMainEntityList(paymentOptionsResponseDto: PaymentOptionsResponseDto?): List<PaymentMethodMainEntity> {
        return paymentOptionsResponseDto?.paymentMethods?.map { paymentMethodDto ->
            val paymentMethodEntity = toPaymentMethodEntity(paymentMethodDto)
            val paymentMethodOptionsEntityList =
                toPaymentMethodOptionsEntityList(paymentMethodDto)
            val paymentMethodFieldEntity = toPaymentMethodFieldEntityList(paymentMethodDto)
            PaymentMethodMainEntity(
                paymentMethodEntity,
                paymentMethodFieldEntity,
                paymentMethodOptionsEntityList
            )
        } ?: emptyList()
    }

    private fun toPaymentMethodEntity(paymentMethodDto: PaymentMethodDto): PaymentMethodEntity {
        // Every method in the response must have a methodId. If one is null, !! throws a
        // NullPointerException and toPaymentMainEntity fails for the whole response, and the
        // option and field mappers below rely on the same id.
        val id = paymentMethodDto.methodId!!
        val providerName = paymentMethodDto.providerName ?: ""
        val providerId = paymentMethodDto.providerId ?: ""
        val methodType = paymentMethodDto.methodType ?: ""
        val methodName = paymentMethodDto.methodName ?: ""
        // The display name stored may be a localized string chosen by method type, rather than the
        // name sent by the server.
        val methodNameById = checkMethodNameById(methodType, methodName)
        return PaymentMethodEntity(
            parentId = PAYMENT_ENTITY_ID,
            providerId = providerId,
            providerName = providerName,
            methodId = id,
            methodType = methodType,
            methodName = methodNameById
        )
    }

    private fun toPaymentMethodOptionsEntityList(paymentMethodDto: PaymentMethodDto): List<PaymentMethodOptionsEntity> {
        // Each map entry becomes one option row tagged with the method id, in the map's iteration
        // order. A method with no options map gets no rows.
        return paymentMethodDto.methodOptions?.entries?.map {
            PaymentMethodOptionsEntity(
                methodId = paymentMethodDto.methodId!!,
                optionName = it.key,
                optionValue = it.value
            )
        } ?: emptyList()
    }

    private fun toPaymentMethodFieldEntityList(paymentMethodDto: PaymentMethodDto): List<PaymentMethodFieldsEntity> {
        // A missing field type, name or id becomes an empty string, while a method with no fields
        // list gets no rows.
        return paymentMethodDto.fields?.map { dto ->
            PaymentMethodFieldsEntity(
                methodId = paymentMethodDto.methodId!!,
                fieldType = dto.type ?: "",
                fieldName = dto.name ?: "",
                fieldId = dto.id ?: "",
            )
        } ?: emptyList()
    }

    /**
     * Compares the raw method type with the strings PaymentTypeEnum produces for Google Pay and
     * for a new card. On a match the server's name is replaced by the localized checkout string,
     * so a Google Pay method always shows that resource whatever it was called. Any other type
     * keeps its own name unchanged, even when that name is empty.
     */
    private fun checkMethodNameById(methodType: String, methodName: String) =
        when (methodType) {
            PaymentTypeEnum.GOOGLE_PAY.toMethodType() -> {
                context.getString(R.string.checkout_promocode_payment_google_pay)
            }

            PaymentTypeEnum.NEW_CARD.toMethodType() -> {
                context.getString(R.string.checkout_promocode_payment_new_card)
            }

            else -> methodName
        }

}
