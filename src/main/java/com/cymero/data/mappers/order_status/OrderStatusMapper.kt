/*
 * Turns an order-status response DTO into Room rows and turns stored rows back into the domain
 * OrderData. The result is one root OrderStatusEntity plus separate lists of actions, cart items,
 * modifiers and payment options. Any missing response field becomes an empty string, zero or empty
 * list, so the mapped fields never hold null. Prices on the root row are formatted with the
 * currency symbol when stored, while the raw currency code is kept and mapped to a symbol again on
 * the way back out. The mapper holds no state, so its methods can be called in any order.
 */
package com.cymero.data.mappers.order_status

import com.cymero.data.dto.order_status.CheckoutStateChangedDto
import com.cymero.data.dto.order_status.OrderStatusResponseDto
import com.cymero.data.room.order_status.actions.OrderActionEntity
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity
import com.cymero.data.room.order_status.cart_item.OrderModifierEntity
import com.cymero.data.room.order_status.payment.OrderPaymentEntity
import com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity
import com.cymero.data.room.order_status.root.OrderStatusEntity
import com.cymero.data.room.order_status.root.OrderStatusMainEntity
import com.cymero.domain.interactors.order.status.AddressesData
import com.cymero.domain.interactors.order.status.OrderActionType
import com.cymero.domain.interactors.order.status.OrderData
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.ModifierModel
import com.cymero.domain.models.checkout.PaymentOption
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.domain.models.order_status.CurrencyDictionary
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject

/**
 * Injectable and stateless. The only shared pieces are the private mapCurrency extension and the
 * click-and-collect constant used when picking a deadline.
 */
class OrderStatusMapper @Inject constructor() {
    /**
     * Builds the root row. Its checkoutId comes from the caller, while the child-list methods
     * below take checkoutId from the response itself.
     */
    fun mapToOrderStatusEntity(
        orderStatusResponseDto: OrderStatusResponseDto,
        checkoutId: String
    ): OrderStatusEntity {
        // A null value makes every field below fall back to its default, giving a row of empty
        // strings and zeros.
        val responseDtoValue = orderStatusResponseDto.value
        val currencyString = responseDtoValue?.cart?.currency ?: ""
        // The symbol is looked up once and reused for both formatted prices, while currency keeps
        // the unmapped code.
        val currencySymbol = currencyString.mapCurrency()
        // A missing delivery cost becomes 0, so the stored deliveryPrice is still a formatted
        // string rather than empty.
        val deliveryPrice = responseDtoValue?.cart?.delivery?.deliveryCost ?: 0
        // deliveryAddress prefers delivery.deliveryAddress and falls back to logistics.address.
        // cells are joined with commas, so [3, 7] is stored as "3,7". fatalError keeps only the
        // first error's description. Payment fields come from the first entry of cart.payments,
        // and every field defaults to "" when that list is empty.
        val order = OrderStatusEntity(
            checkoutId = checkoutId,
            cartId = responseDtoValue?.cart?.cartId ?: 0,
            queueNumber = responseDtoValue?.queueNumber ?: "",
            orderStatus = responseDtoValue?.simpleStatus ?: "",
            orderId = responseDtoValue?.orderId ?: "",
            orderType = responseDtoValue?.cart?.delivery?.type ?: "",
            activeAmount = responseDtoValue?.cart?.activeAmount ?: 0,
            serviceType = responseDtoValue?.cart?.delivery?.serviceType ?: "",
            clickCollectTime = responseDtoValue?.deadlines?.ready ?: "",
            deliveryTime = responseDtoValue?.deadlines?.delivery ?: "",
            timeZone = responseDtoValue?.cart?.store?.timeZone ?: "",
            storeId = responseDtoValue?.cart?.store?.storeId ?: "",
            storeName = responseDtoValue?.cart?.store?.name ?: "",
            storeAddress = responseDtoValue?.cart?.store?.address ?: "",
            customerComment = responseDtoValue?.cart?.delivery?.customerComment ?: "",
            deliveryAddress = responseDtoValue?.cart?.delivery?.deliveryAddress?.address
                ?: responseDtoValue?.cart?.delivery?.logistics?.address ?: "",
            deliveryPorch = responseDtoValue?.cart?.delivery?.logistics?.details?.entrance ?: "",
            deliveryFloor = responseDtoValue?.cart?.delivery?.logistics?.details?.floor ?: "",
            deliveryFlat = responseDtoValue?.cart?.delivery?.logistics?.details?.flatNumber ?: "",
            currency = currencyString,
            deliveryPrice = PriceHelper.formatPriceByCurrencySymbol(deliveryPrice, currencySymbol),
            totalPrice = PriceHelper.formatPriceByCurrencySymbol(
                responseDtoValue?.cart?.totalAmount ?: 0,
                currencySymbol
            ),
            createdAtDate = responseDtoValue?.createdAt ?: "",
            storePhone = responseDtoValue?.cart?.store?.phoneNumber ?: "",
            deliveryCallCenterPhone = responseDtoValue?.cart?.delivery?.logistics?.agent?.callCenterPhone
                ?: "",
            fatalError = orderStatusResponseDto.errors?.firstOrNull()?.description ?: "",
            pinCode = responseDtoValue?.kitchenOrder?.pinCode ?: "",
            cells = responseDtoValue?.kitchenOrder?.cells?.joinToString(",") ?: "",
            orderPaymentEntity = OrderPaymentEntity(
                providerId = responseDtoValue?.cart?.payments?.firstOrNull()?.paymentDataOption?.providerId
                    ?: "",
                providerName = responseDtoValue?.cart?.payments?.firstOrNull()?.paymentDataOption?.providerName
                    ?: "",
                methodId = responseDtoValue?.cart?.payments?.firstOrNull()?.paymentDataOption?.methodId
                    ?: "",
                methodType = responseDtoValue?.cart?.payments?.firstOrNull()?.paymentDataOption?.methodType
                    ?: "",
                methodName = responseDtoValue?.cart?.payments?.firstOrNull()?.paymentDataOption?.methodName
                    ?: "",
            ),
        )
        return order
    }

    /**
     * One row per response action. The title is picked from the action's title map by the lang
     * key, and a missing language gives "".
     */
    fun mapToOrderActionEntityList(
        orderStatusResponseDto: OrderStatusResponseDto,
        lang: String
    ): List<OrderActionEntity> {
        val responseDtoValue = orderStatusResponseDto.value
        // A null actions list yields an empty list, not null.
        val orderActionList = responseDtoValue?.actions?.map {
            OrderActionEntity(
                type = it.type ?: "",
                title = it.title?.get(lang) ?: "",
                availableUntil = it.availableUntil ?: "",
                checkoutId = responseDtoValue.checkoutId?.toString() ?: ""
            )
        } ?: listOf()
        return orderActionList
    }

    /**
     * One row per cart item, with the title taken from the product translation for lang.
     */
    fun mapToOrderCartItemsEntityList(
        orderStatusResponseDto: OrderStatusResponseDto,
        imageBaseUrl: String,
        lang: String
    ): List<OrderCartItemEntity> {
        val responseDtoValue = orderStatusResponseDto.value
        val cartItemList = responseDtoValue?.cart?.items?.map {
            // isCoupon is always false here. imageSrc joins the base URL and the image with a
            // slash, so base "x" and image "y.png" give "x/y.png". A missing image gives "", not
            // the bare base URL.
            OrderCartItemEntity(
                id = it.itemId?.toString() ?: "",
                productId = it.productId ?: 0,
                type = it.productType ?: "",
                isCoupon = false,
                title = it.product?.translation?.get(lang)?.title ?: "",
                price = it.price?.amount ?: 0,
                originalPriceTotal = it.originalAmount ?: 0,
                priceCurrency = it.price?.currency ?: "",
                priceTotal = it.total?.amount ?: 0,
                discountAmount = it.discountAmount ?: 0,
                quantity = it.quantity ?: 0,
                imageSrc = it.product?.media?.image?.let { image -> imageBaseUrl + "/" + image } ?: "",
                checkoutId = responseDtoValue.checkoutId?.toString() ?: ""
            )
        } ?: listOf()
        return cartItemList
    }

    /**
     * Flattens the modifiers of all cart items into one list.
     */
    fun mapToOrderCartItemModifiersEntityList(
        orderStatusResponseDto: OrderStatusResponseDto,
        lang: String
    ): List<OrderModifierEntity> {
        val responseDtoValue = orderStatusResponseDto.value
        // Each modifier row stores its item's itemId as cartId, the same string used as
        // OrderCartItemEntity.id, which is how modifiers are tied back to their item. Items
        // without modifiers add nothing.
        val cartItemModifierList = responseDtoValue?.cart?.items?.flatMap { item ->
            item.modifiers?.map { modifier ->
                OrderModifierEntity(
                    title = modifier.modifier?.title?.get(lang) ?: "",
                    groupType = modifier.groupType ?: "",
                    checkoutId = responseDtoValue.checkoutId?.toString() ?: "",
                    cartId = item.itemId?.toString() ?: "",
                    quantity = modifier.quantity ?: 1,
                    modifierId = modifier.modifierId ?: 0
                )
            } ?: listOf()
        } ?: listOf()
        return cartItemModifierList
    }

    /**
     * Reads options from value.payment.payments, not from cart.payments, which feeds the payment
     * fields of the root row.
     */
    fun mapToOrderPaymentOptionEntityList(orderStatusResponseDto: OrderStatusResponseDto): List<OrderPaymentOptionEntity> {
        val responseDtoValue = orderStatusResponseDto.value
        // Only the first payment's methodOptions map is used, and each key/value entry becomes its
        // own row.
        val orderPaymentOptionList = responseDtoValue?.payment?.payments?.firstOrNull()
            ?.paymentDataOption?.methodOptions?.map {
                // The first payment's methodId is copied into every option row. A map with two
                // entries gives two rows with the same methodId.
                OrderPaymentOptionEntity(
                    methodId = responseDtoValue.payment.payments.firstOrNull()?.paymentDataOption?.methodId
                        ?: "",
                    optionName = it.key,
                    optionValue = it.value,
                    checkoutId = responseDtoValue.checkoutId?.toString() ?: ""
                )
            } ?: listOf()
        return orderPaymentOptionList
    }

    /**
     * Rebuilds the domain model from the stored root row and its child lists. The storePhone
     * argument becomes storePhone, while the stored store phone is passed on as callCenterPhone.
     */
    fun mapToOrderData(orderStatusMainEntity: OrderStatusMainEntity, storePhone: String): OrderData {
        // createdAtDate, createdAt and createdAtTime all receive the same stored string.
        // receiptText and unformattedOrderId are always empty, and the stored code is turned back
        // into a symbol for currency.
        val order = OrderData(
            checkoutId = orderStatusMainEntity.orderStatusEntity.checkoutId,
            cartId = orderStatusMainEntity.orderStatusEntity.cartId,
            queueNumber = orderStatusMainEntity.orderStatusEntity.queueNumber,
            orderStatus = orderStatusMainEntity.orderStatusEntity.orderStatus,
            orderId = orderStatusMainEntity.orderStatusEntity.orderId,
            orderType = orderStatusMainEntity.orderStatusEntity.orderType,
            activeAmount = orderStatusMainEntity.orderStatusEntity.activeAmount,
            storeId = orderStatusMainEntity.orderStatusEntity.storeId,
            serviceType = orderStatusMainEntity.orderStatusEntity.serviceType,
            clickCollectTime = orderStatusMainEntity.orderStatusEntity.clickCollectTime,
            deliveryTime = orderStatusMainEntity.orderStatusEntity.deliveryTime,
            timeZone = orderStatusMainEntity.orderStatusEntity.timeZone,
            addressesData = AddressesData(
                storeName = orderStatusMainEntity.orderStatusEntity.storeName,
                storeAddress = orderStatusMainEntity.orderStatusEntity.storeAddress,
                customerComment = orderStatusMainEntity.orderStatusEntity.customerComment,
                deliveryAddress = orderStatusMainEntity.orderStatusEntity.deliveryAddress,
                deliveryPorch = orderStatusMainEntity.orderStatusEntity.deliveryPorch,
                deliveryFloor = orderStatusMainEntity.orderStatusEntity.deliveryFloor,
                deliveryFlat = orderStatusMainEntity.orderStatusEntity.deliveryFlat,
            ),
            deliveryPrice = orderStatusMainEntity.orderStatusEntity.deliveryPrice,
            totalPrice = orderStatusMainEntity.orderStatusEntity.totalPrice,
            currency = orderStatusMainEntity.orderStatusEntity.currency.mapCurrency(),
            receiptText = "",
            createdAtDate = orderStatusMainEntity.orderStatusEntity.createdAtDate,
            createdAt = orderStatusMainEntity.orderStatusEntity.createdAtDate,
            createdAtTime = orderStatusMainEntity.orderStatusEntity.createdAtDate,
            unformattedOrderId = "",
            storePhone = storePhone,
            callCenterPhone = orderStatusMainEntity.orderStatusEntity.storePhone,
            deliveryCallCenterPhone = orderStatusMainEntity.orderStatusEntity.deliveryCallCenterPhone,
            orderActions = orderStatusMainEntity.orderActionEntityList.map {
                // Actions keep their stored order. checkoutId is dropped because OrderActionType
                // has no such field.
                OrderActionType(
                    type = it.type,
                    title = it.title,
                    availableUntil = it.availableUntil
                )
            },
            paymentMethodModel = PaymentMethodModel(
                providerId = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.providerId,
                providerName = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.providerName,
                methodName = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.methodName,
                methodType = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.methodType,
                methodId = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.methodId,
                optionsList = orderStatusMainEntity.orderOrderPaymentOptionEntityList.map {
                    // Option rows map one-to-one to key/value pairs. fieldsList is always empty
                    // here.
                    PaymentOption(
                        key = it.optionName,
                        value = it.optionValue
                    )
                },
                fieldsList = listOf()
            ),
            cartItems = orderStatusMainEntity.cartItems.map {
                // The item currency code is mapped to a symbol, and the numeric modifierId is
                // turned back into a string for ModifierModel.
                CartItem(
                    id = it.orderCartItemEntity.id,
                    productId = it.orderCartItemEntity.productId,
                    title = it.orderCartItemEntity.title,
                    price = it.orderCartItemEntity.price,
                    originalPriceTotal = it.orderCartItemEntity.originalPriceTotal,
                    priceTotal = it.orderCartItemEntity.priceTotal,
                    discountAmount = it.orderCartItemEntity.discountAmount,
                    currency = it.orderCartItemEntity.priceCurrency.mapCurrency(),
                    quantity = it.orderCartItemEntity.quantity,
                    imageSrc = it.orderCartItemEntity.imageSrc,
                    modifiers = it.orderModifierEntityList.map { modifier ->
                        ModifierModel(
                            title = modifier.title,
                            modifierId = modifier.modifierId.toString(),
                            quantity = modifier.quantity,
                            groupType = modifier.groupType
                        )
                    }
                )
            },
            pinCode = orderStatusMainEntity.orderStatusEntity.pinCode,
            cells = orderStatusMainEntity.orderStatusEntity.cells,
            pollingFatalError = orderStatusMainEntity.orderStatusEntity.fatalError,
            deadline = if (orderStatusMainEntity.orderStatusEntity.serviceType == SERVICE_TYPE_CLICK_COLLECT) {
                // serviceType equal to "clickCollect" uses the stored ready deadline.
                orderStatusMainEntity.orderStatusEntity.clickCollectTime
            } else {
                // Any other serviceType, including an empty one, uses the delivery deadline.
                orderStatusMainEntity.orderStatusEntity.deliveryTime
            }
        )
        return order
    }

    /**
     * Pulls only the checkout-change fields from the response, defaulting each missing one to "".
     */
    fun mapToCheckoutStateChangedDto(orderStatusResponseDto: OrderStatusResponseDto): CheckoutStateChangedDto {
        val responseDtoValue = orderStatusResponseDto.value
        // checkoutId is stringified the same way as in the child-list mappers, so the values line
        // up with those rows.
        val checkoutState = CheckoutStateChangedDto(
            checkoutId = responseDtoValue?.checkoutId?.toString() ?: "",
            orderId = responseDtoValue?.orderId ?: "",
            simpleStatus = responseDtoValue?.simpleStatus ?: "",
            deliveryType = responseDtoValue?.cart?.delivery?.type ?: "",
            storeId = responseDtoValue?.cart?.store?.storeId ?: "",
            minReschedule = responseDtoValue?.deadlines?.minReschedule ?: "",
            maxReschedule = responseDtoValue?.deadlines?.maxReschedule ?: "",
            ready = responseDtoValue?.deadlines?.ready ?: ""
        )
        return checkoutState
    }

    /**
     * Looks the code up in CurrencyDictionary.currencyMap. A code with no entry is returned
     * unchanged, so unknown currencies show their raw code.
     */
    private fun String.mapCurrency(): String {
        return CurrencyDictionary.currencyMap[this] ?: this
    }

    companion object {
        /**
         * Compared with ==, so only this exact, case-sensitive value selects the ready deadline.
         */
        private const val SERVICE_TYPE_CLICK_COLLECT = "clickCollect"
    }
}
