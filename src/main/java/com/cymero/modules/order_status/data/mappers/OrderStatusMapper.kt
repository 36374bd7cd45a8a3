/*
 * Converts the order-status network response into Room entity rows and rebuilds the OrderData
 * domain model from those rows once they are stored. Each DTO-to-entity method reads the same
 * OrderStatusResponseDto and produces the rows for one kind of record: the status row with its
 * embedded payment, actions, cart items, item modifiers and payment options. Child rows copy the
 * response's checkoutId, and modifiers also copy their item's itemId. This lets mapToOrderData
 * receive them together in one OrderStatusMainEntity. Most missing fields become empty strings or
 * zero instead of null. mapCurrency is shared by both directions to turn a currency code into its
 * display form.
 */
package com.cymero.modules.order_status.data.mappers

import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.mappers.menu.MenuMapper.ProductTypeEnum
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity
import com.cymero.data.room.order_status.cart_item.OrderModifierEntity
import com.cymero.data.room.order_status.actions.OrderActionEntity
import com.cymero.data.room.order_status.payment.OrderPaymentEntity
import com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity
import com.cymero.data.room.order_status.root.OrderCartItemWithModifiers
import com.cymero.data.room.order_status.root.OrderStatusEntity
import com.cymero.data.room.order_status.root.OrderStatusMainEntity
import com.cymero.domain.models.CurrencyDictionary
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.ModifierModel
import com.cymero.modules.checkout.domain.models.PaymentOption
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.modules.menu.domain.models.Product.ProductType
import com.cymero.modules.order_status.data.dto.CheckoutStateChangedDto
import com.cymero.modules.order_status.data.dto.OrderStatusResponseDto
import com.cymero.modules.order_status.domain.interactors.AddressesData
import com.cymero.modules.order_status.domain.interactors.OrderActionType
import com.cymero.modules.order_status.domain.interactors.OrderData
import com.cymero.utils.checkout.PriceHelper

import javax.inject.Inject

/**
 * Holds no mutable state, only a constant, so one injected instance can be shared and its methods
 * called in any order.
 */
class OrderStatusMapper @Inject constructor() {
    companion object {
        /**
         * mapToOrderData compares the stored serviceType against this value to decide which stored
         * deadline becomes deadlineTime.
         */
        private const val SERVICE_TYPE_CLICK_COLLECT = "clickCollect"
    }

    /**
     * Builds the single status row. The checkoutId comes from the caller, not from the response.
     * Only the first element is read from errors (for fatalError) and from cart.payments (for the
     * embedded payment). Delivery and total prices are formatted with the currency symbol here, so
     * the entity stores display strings, while the raw currency code is stored separately and
     * mapped again in mapToOrderData. Kitchen cells are joined with commas, so a list of 3 and 7
     * is stored as "3,7". A missing cost is formatted as 0.
     */
    fun mapToOrderStatusEntity(orderStatusResponseDto: OrderStatusResponseDto, checkoutId: String): OrderStatusEntity {
        return OrderStatusEntity(
            checkoutId = checkoutId,
            cartId = orderStatusResponseDto.value?.cart?.cartId ?: 0,
            queueNumber = orderStatusResponseDto.value?.queueNumber ?: "",
            orderStatus = orderStatusResponseDto.value?.simpleStatus ?: "",
            orderId = orderStatusResponseDto.value?.orderId ?: "",
            storeId = orderStatusResponseDto.value?.cart?.store?.storeId ?: "",
            customerComment = orderStatusResponseDto.value?.cart?.delivery?.customerComment ?: "",
            pinCode = orderStatusResponseDto.value?.kitchenOrder?.pinCode ?: "",
            cells = orderStatusResponseDto.value?.kitchenOrder?.cells?.joinToString(",") ?: "",
            clickCollectTime = orderStatusResponseDto.value?.deadlines?.ready ?: "",
            deliveryTime = orderStatusResponseDto.value?.deadlines?.delivery ?: "",
            createdAtDate = orderStatusResponseDto.value?.createdAt ?: "",
            fatalError = orderStatusResponseDto.errors?.firstOrNull()?.description ?: "",
            deliveryPrice = PriceHelper.formatPriceByCurrencySymbol(
                orderStatusResponseDto.value?.cart?.delivery?.deliveryCost ?: 0, mapCurrency(
                    currencyString = orderStatusResponseDto.value?.cart?.currency ?: ""
                )
            ),
            totalPrice = PriceHelper.formatPriceByCurrencySymbol(
                orderStatusResponseDto.value?.cart?.totalAmount ?: 0, mapCurrency(
                    currencyString = orderStatusResponseDto.value?.cart?.currency ?: ""
                )
            ),
            storeName = orderStatusResponseDto.value?.cart?.store?.name ?: "",
            storeAddress = orderStatusResponseDto.value?.cart?.store?.address ?: "",
            deliveryCallCenterPhone = orderStatusResponseDto.value?.cart?.delivery?.logistics?.agent?.callCenterPhone ?: "",
            storePhone = orderStatusResponseDto.value?.cart?.store?.phoneNumber ?: "",
            currency = orderStatusResponseDto.value?.cart?.currency ?: "",
            // Falls back to the logistics address when no delivery address is set
            deliveryAddress = orderStatusResponseDto.value?.cart?.delivery?.deliveryAddress?.address
                ?: orderStatusResponseDto.value?.cart?.delivery?.logistics?.address ?: "",
            deliveryPorch = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.entrance
                ?: "",
            deliveryFloor = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.floor
                ?: "",
            deliveryFlat = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.flatNumber
                ?: "",
            orderType = orderStatusResponseDto.value?.cart?.delivery?.type ?: "",
            activeAmount = orderStatusResponseDto.value?.cart?.activeAmount ?: 0,
            serviceType = orderStatusResponseDto.value?.cart?.delivery?.serviceType ?: "",
            timeZone = orderStatusResponseDto.value?.cart?.store?.timeZone ?: "",
            orderPaymentEntity = OrderPaymentEntity(
                providerId = orderStatusResponseDto.value?.cart?.payments?.firstOrNull()?.paymentDataOption?.providerId
                    ?: "",
                providerName = orderStatusResponseDto.value?.cart?.payments?.firstOrNull()?.paymentDataOption?.providerName
                    ?: "",
                methodId = orderStatusResponseDto.value?.cart?.payments?.firstOrNull()?.paymentDataOption?.methodId
                    ?: "",
                methodType = orderStatusResponseDto.value?.cart?.payments?.firstOrNull()?.paymentDataOption?.methodType
                    ?: "",
                methodName = orderStatusResponseDto.value?.cart?.payments?.firstOrNull()?.paymentDataOption?.methodName
                    ?: "",
            )
        )
    }

    /**
     * Produces one row per element of value.actions, and a null element still gives a row with
     * empty fields. The title is the entry of the per-language map under lang, and it is an empty
     * string when that language has no entry. When the actions list itself is null, the result is
     * empty rather than null.
     */
    fun mapToOrderActionEntityList(orderStatusResponseDto: OrderStatusResponseDto, lang: String): List<OrderActionEntity> {
        return orderStatusResponseDto.value?.actions?.map { orderActionDto ->
            OrderActionEntity(
                type = orderActionDto?.type ?: "",
                title = orderActionDto?.title?.get(lang) ?: "",
                availableUntil = orderActionDto?.availableUntil ?: "",
                checkoutId = orderStatusResponseDto.value?.checkoutId?.toString()
                    ?: "",
            )
        } ?: emptyList()
    }

    /**
     * Produces one row per cart item, with id set to the item's itemId as text. Modifier rows
     * point back to that id. A missing productType falls back to the DISH key, and mapToOrderData
     * also reads that key back as DISH. The image path is appended to imageBaseUrl with a slash,
     * so a base of "base" and an image of "a.png" give "base/a.png". A missing image gives an
     * empty string, not a bare base URL. Prices and quantities default to 0.
     */
    fun mapToOrderCartItemsEntityList(
        orderStatusResponseDto: OrderStatusResponseDto,
        imageBaseUrl: String,
        lang: String,
        couponsProductIds: List<Int>
    ): List<OrderCartItemEntity> {
        return orderStatusResponseDto.value?.cart?.items?.map { cartItemDto ->
            OrderCartItemEntity(
                id = cartItemDto.itemId?.toString() ?: "",
                productId = cartItemDto.productId ?: 0,
                type = cartItemDto.productType ?: MenuMapper.ProductTypeEnum.DISH.key,
                isCoupon = isCoupon(couponsProductIds, cartItemDto.productId ?: 0),
                title = cartItemDto.product?.translation?.get(lang)?.title ?: "",
                price = cartItemDto.price?.amount ?: 0,
                priceTotal = cartItemDto.total?.amount ?: 0,
                priceCurrency = cartItemDto.price?.currency ?: "",
                originalPriceTotal = cartItemDto.originalAmount ?: 0,
                discountAmount = cartItemDto.discountAmount ?: 0,
                quantity = cartItemDto.quantity ?: 0,
                imageSrc = cartItemDto.product?.media?.image?.let { image -> "$imageBaseUrl/$image" } ?: "",
                checkoutId = orderStatusResponseDto.value?.checkoutId?.toString()
                    ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Checks membership with a linear search of the list. A product with no productId is checked
     * as 0, so it counts as a coupon only if 0 is in the list.
     */
    private fun isCoupon(couponsProductIds: List<Int>, productId: Int): Boolean {
        return couponsProductIds.contains(productId)
    }

    /**
     * Flattens the modifiers of every cart item into one list. The cartId field holds the owning
     * item's itemId, not the cart's id. That value matches OrderCartItemEntity.id, so each
     * modifier can be attached to its item again. A missing modifier quantity defaults to 1 rather
     * than 0. Items without modifiers add nothing, and a null items list gives an empty result.
     */
    fun mapToOrderCartItemModifiersEntityList(orderStatusResponseDto: OrderStatusResponseDto, lang: String): List<OrderModifierEntity> {
        return orderStatusResponseDto.value?.cart?.items?.flatMap { cartItemDto ->
            cartItemDto.modifiers.orEmpty().map { modifierTypeReactDto ->
                OrderModifierEntity(
                    title = modifierTypeReactDto.modifier?.title?.get(lang) ?: "",
                    groupType = modifierTypeReactDto.groupType ?: "",
                    quantity = modifierTypeReactDto.quantity ?: 1,
                    modifierId = modifierTypeReactDto.modifierId ?: 0,
                    cartId = cartItemDto.itemId?.toString() ?: "",
                    checkoutId = orderStatusResponseDto.value?.checkoutId?.toString()
                        ?: ""
                )
            }
        }.orEmpty()
    }

    /**
     * Reads the options map of the first payment under value.payment.payments. This is a different
     * path from the cart.payments read by mapToOrderStatusEntity. Each map entry becomes one row
     * holding that payment's methodId, so a map of two options yields two rows with the same
     * methodId. If any step of the path is missing, the result is empty.
     */
    fun mapToOrderPaymentOptionEntityList(orderStatusResponseDto: OrderStatusResponseDto): List<OrderPaymentOptionEntity> {
        return orderStatusResponseDto.value?.payment?.payments?.firstOrNull()?.paymentDataOption?.methodOptions?.map {
            OrderPaymentOptionEntity(
                methodId = orderStatusResponseDto.value?.payment?.payments?.firstOrNull()?.paymentDataOption?.methodId
                    ?: "",
                optionName = it.key,
                optionValue = it.value,
                checkoutId = orderStatusResponseDto.value?.checkoutId?.toString()
                    ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Rebuilds the domain model only from stored rows, plus the caller's cityId. createdAt and
     * countryCode are always empty here, and the payment model gets no fields, only options.
     * Action rows lose their checkoutId in the conversion. deadlineTime takes clickCollectTime
     * when the stored serviceType equals SERVICE_TYPE_CLICK_COLLECT and deliveryTime otherwise, so
     * an empty serviceType selects the delivery deadline. Prices stay as the preformatted strings,
     * while the currency code is mapped again for the model.
     */
    fun mapToOrderData(orderStatusMainEntity: OrderStatusMainEntity, cityId: String): OrderData {
        return OrderData(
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
                deliveryFlat = orderStatusMainEntity.orderStatusEntity.deliveryFlat
            ),
            deliveryPrice = orderStatusMainEntity.orderStatusEntity.deliveryPrice,
            totalPrice = orderStatusMainEntity.orderStatusEntity.totalPrice,
            currency = mapCurrency(orderStatusMainEntity.orderStatusEntity.currency),
            createdAt = "",
            createdAtDate = orderStatusMainEntity.orderStatusEntity.createdAtDate,
            countryCode = "",
            cityId = cityId,
            storePhone = orderStatusMainEntity.orderStatusEntity.storePhone,
            deliveryCallCenterPhone = orderStatusMainEntity.orderStatusEntity.deliveryCallCenterPhone,
            orderActionTypeList = orderStatusMainEntity.orderActionEntityList.map {
                OrderActionType(
                    type = it.type,
                    title = it.title,
                    availableUntil = it.availableUntil
                )
            },
            orderPaymentMethodModel = PaymentMethodModel(
                providerId = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.providerId,
                providerName = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.providerName,
                methodName = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.methodName,
                methodType = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.methodType,
                methodId = orderStatusMainEntity.orderStatusEntity.orderPaymentEntity.methodId,
                optionsList = orderStatusMainEntity.orderOrderPaymentOptionEntityList.map {
                    PaymentOption(
                        key = it.optionName,
                        value = it.optionValue
                    )
                },
                fieldsList = emptyList()
            ),
            cartItemList = orderStatusMainEntity.cartItems.map {
                // The stored type key is mapped back to ProductType. Any key other than the DISH
                // and COMBO keys becomes DISH. Every item is built with inactive set to true. The
                // item's own currency code goes through mapCurrency, and modifier ids, stored as
                // numbers, are converted to strings.
                CartItem(
                    id = it.orderCartItemEntity.id,
                    productId = it.orderCartItemEntity.productId,
                    productType = if (it.orderCartItemEntity.type == ProductTypeEnum.DISH.key) ProductType.DISH
                    else if (it.orderCartItemEntity.type == ProductTypeEnum.COMBO.key) ProductType.COMBO
                    else ProductType.DISH,
                    isCoupon = it.orderCartItemEntity.isCoupon,
                    title = it.orderCartItemEntity.title,
                    price = it.orderCartItemEntity.price,
                    originalPriceTotal = it.orderCartItemEntity.originalPriceTotal,
                    priceTotal = it.orderCartItemEntity.priceTotal,
                    discountAmount = it.orderCartItemEntity.discountAmount,
                    currency = mapCurrency(it.orderCartItemEntity.priceCurrency),
                    quantity = it.orderCartItemEntity.quantity,
                    inactive = true,
                    imageSrc = it.orderCartItemEntity.imageSrc,
                    modifiers = it.orderModifierEntityList.map { modifier ->
                        ModifierModel(
                            modifierId = modifier.modifierId.toString(),
                            title = modifier.title,
                            groupType = modifier.groupType,
                            quantity = modifier.quantity
                        )
                    }
                )
            },
            pinCode = orderStatusMainEntity.orderStatusEntity.pinCode,
            cells = orderStatusMainEntity.orderStatusEntity.cells,
            fatalError = orderStatusMainEntity.orderStatusEntity.fatalError,
            deadlineTime = if (orderStatusMainEntity.orderStatusEntity.serviceType == SERVICE_TYPE_CLICK_COLLECT)
                orderStatusMainEntity.orderStatusEntity.clickCollectTime
            else
                orderStatusMainEntity.orderStatusEntity.deliveryTime
        )
    }

    /**
     * Builds the state-change DTO straight from the response without going through entities. Here
     * checkoutId is taken from the response rather than from a caller argument. The reschedule
     * bounds and ready time are copied as the raw strings from deadlines, with no parsing or
     * time-zone handling.
     */
    fun mapToCheckoutStateChangedDto(orderStatusResponseDto: OrderStatusResponseDto): CheckoutStateChangedDto {
        return CheckoutStateChangedDto(
            checkoutId = orderStatusResponseDto.value?.checkoutId?.toString() ?: "",
            orderId = orderStatusResponseDto.value?.orderId ?: "",
            simpleStatus = orderStatusResponseDto.value?.simpleStatus ?: "",
            deliveryType = orderStatusResponseDto.value?.cart?.delivery?.type ?: "",
            storeId = orderStatusResponseDto.value?.cart?.store?.storeId ?: "",
            minReschedule = orderStatusResponseDto.value?.deadlines?.minReschedule ?: "",
            maxReschedule = orderStatusResponseDto.value?.deadlines?.maxReschedule ?: "",
            ready = orderStatusResponseDto.value?.deadlines?.ready ?: ""
        )
    }

    /**
     * Looks the code up in CurrencyDictionary.currencyMap. A code with no entry is returned
     * unchanged, so an unknown "XYZ" stays "XYZ" instead of becoming null.
     */
    private fun mapCurrency(currencyString: String): String {
        return CurrencyDictionary.currencyMap[currencyString] ?: currencyString
    }
}
