/*
 * Converts checkout data between three shapes: network responses (a cart response or an order
 * status response), Room entity rows, and domain models. The toCheckoutEntity,
 * toCartItemEntityList, toModifierEntityList and toDeliveryLadderEntityList methods each split one
 * response into rows of a single kind. Those rows are tied together by cart id and item id
 * strings. toCheckoutModelList goes the other way, rebuilding domain models from joined
 * CheckoutMainEntity records, and its private helpers convert items and modifiers. Missing
 * response fields are replaced with empty strings, zero, false or fixed fallbacks, except for the
 * item and cart ids that are asserted with !!. Locale keys select translated titles, descriptions
 * and hints from per-locale maps.
 */
package com.cymero.modules.checkout.data.mappers

import android.content.Context
import com.cymero.R
import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.room.checkout.CartItemWithModifiers
import com.cymero.data.room.checkout.CheckoutEntity
import com.cymero.data.room.checkout.CheckoutMainEntity
import com.cymero.data.room.checkout.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.checkout.discount.DiscountEntity
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.room.checkout.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.checkout.recommended.RecommendedItemsEntity
import com.cymero.domain.models.CurrencyDictionary
import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.modules.checkout.data.dto.Discounts
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.CurrentPaymentModel
import com.cymero.modules.checkout.domain.models.DeliveryAddress
import com.cymero.modules.checkout.domain.models.DeliveryInactiveModel
import com.cymero.modules.checkout.domain.models.DeliveryLadderRaw
import com.cymero.modules.checkout.domain.models.LogisticsModel
import com.cymero.modules.checkout.domain.models.ModifierModel
import com.cymero.modules.checkout.domain.models.RecommendedItemsModel
import com.cymero.modules.checkout.domain.models.discount.DiscountModel
import com.cymero.modules.menu.domain.models.Product
import com.cymero.modules.order_status.data.dto.OrderStatusResponseDto
import javax.inject.Inject

/**
 * Holds no state besides the injected Context, which is used only to resolve a string resource, so
 * every method builds fresh objects from its arguments alone.
 */
class CheckoutMapper @Inject constructor(
    private val context: Context
) {
    /**
     * Produces one CheckoutModel per CheckoutMainEntity, in input order, and returns an empty list
     * for empty input. Each model is assembled from the nested checkoutEntity together with its
     * cartItems, recommendedItems and deliveryPriceLadder lists.
     */
    fun toCheckoutModelList(checkoutMainEntityList: List<CheckoutMainEntity>): List<CheckoutModel> {
        return checkoutMainEntityList.map {
            // The entity's originalPrice becomes sum, totalPrice becomes total and activePrice
            // becomes activeAmount. Fields that CheckoutEntity does not supply are fixed to empty
            // strings here: restaurant, restaurantAddress, cartKfcCityId and the discount's
            // expirationDate.
            CheckoutModel(
                cartId = it.checkoutEntity.cartId,
                deliveryAddress = DeliveryAddress(
                    it.checkoutEntity.deliveryAddressEntrance,
                    it.checkoutEntity.deliveryAddressFloor,
                    it.checkoutEntity.deliveryAddressFlatNumber,
                    it.checkoutEntity.deliveryAddressCustomerComment
                ),
                deliveryTime = it.checkoutEntity.deliveryTime,
                isNowIntervalSelected = it.checkoutEntity.isNowIntervalSelected,
                currentStoreId = it.checkoutEntity.currentStoreId,
                isDelivery = it.checkoutEntity.isDelivery,
                menuList = it.cartItems.map { item -> toCartItemModel(item) },
                sum = it.checkoutEntity.originalPrice,
                discountModel = DiscountModel(
                    cartDiscountId = it.checkoutEntity.discount.cartDiscountId,
                    discountId = it.checkoutEntity.discount.discountId,
                    discountAmount = it.checkoutEntity.discount.discountAmount,
                    conditionList = it.checkoutEntity.discount.conditionString,
                    title = it.checkoutEntity.discount.discountTitle,
                    isActive = it.checkoutEntity.discount.isActive,
                    inactiveCode = it.checkoutEntity.discount.inactiveCode,
                    discountDescription = it.checkoutEntity.discount.discountDescription,
                    promoCodeTitle = it.checkoutEntity.discount.promoCodeTitle,
                    expirationDate = ""
                ),
                total = it.checkoutEntity.totalPrice,
                activeAmount = it.checkoutEntity.activePrice,
                currencySymbol = it.checkoutEntity.currencySymbol,
                restaurant = "", restaurantAddress = "", cartKfcCityId = "",
                errorCodeString = it.checkoutEntity.errorCodeString,
                recommendedItems = it.recommendedItems.map { item ->
                    RecommendedItemsModel(
                        productId = item.productId,
                        productType = when (item.productType) {
                            // The stored product type string is compared with the MenuMapper keys.
                            // Any other value, unknown or empty, falls through to DISH, so a
                            // mismatched type silently reads as a dish rather than failing.
                            MenuMapper.ProductTypeEnum.DISH.key -> Product.ProductType.DISH
                            MenuMapper.ProductTypeEnum.COMBO.key -> Product.ProductType.COMBO
                            else -> Product.ProductType.DISH
                        },
                        isCoupon = item.isCoupon,
                        amount = item.amount,
                        currency = item.currency,
                        image = item.image,
                        title = item.title
                    )
                },
                takeawayType = it.checkoutEntity.takeawayType,
                serviceType = it.checkoutEntity.serviceType,
                deliveryInactiveModel = DeliveryInactiveModel(
                    inactive = it.checkoutEntity.deliveryInactive,
                    inactiveCode = it.checkoutEntity.deliveryInactiveCode,
                    inactiveReason = it.checkoutEntity.deliveryInactiveReason
                ),
                logisticsModel = LogisticsModel(
                    street = it.checkoutEntity.street,
                    houseNumber = it.checkoutEntity.houseNumber,
                    deliveryCost = it.checkoutEntity.deliveryCost,
                    originalDeliveryCost = it.checkoutEntity.originalDeliveryCost,
                    deliveryLadderRawList = it.deliveryPriceLadder.map { ladderItem ->
                        DeliveryLadderRaw(
                            cost = ladderItem.cost,
                            minOrderAmount = ladderItem.minOrderAmount
                        )
                    }
                ),
                paymentModel = CurrentPaymentModel(
                    providerId = it.checkoutEntity.paymentProviderId,
                    methodType = it.checkoutEntity.paymentMethodType,
                    methodId = it.checkoutEntity.paymentMethodId,
                    methodName = it.checkoutEntity.paymentMethodName
                ),

                cartCustomerKfcId = it.checkoutEntity.customerKfcId,
                cartCustomerLanguage = it.checkoutEntity.customerKfcLanguage,
                cartCustomerEmail = it.checkoutEntity.customerKfcEmail,
                cartCustomerPhone = it.checkoutEntity.customerKfcPhone,
                billingEmail = it.checkoutEntity.billingEmail,
            )
        }
    }

    /**
     * Tags each recommendation with the given cartId so the rows can be joined back to their
     * checkout. The image path is prefixed with cdnBaseUrl and a slash, the same format
     * composeImageSrc produces; for example, base "b" and image "x.png" give "b/x.png". The
     * product type is stored through its value property.
     */
    fun toRecommendedItemsEntityList(
        recommendations: List<RecommendedItemsModel>,
        cartId: String,
        cdnBaseUrl: String
    ): List<RecommendedItemsEntity> {
        return recommendations.map {
            RecommendedItemsEntity(
                productId = it.productId,
                productType = it.productType.value,
                isCoupon = it.isCoupon,
                amount = it.amount,
                image = cdnBaseUrl + "/" + it.image,
                currency = it.currency,
                cartId = cartId,
                title = it.title
            )
        }
    }

    /**
     * Copies the CartItemEntity fields one to one, applies the same DISH fallback for unknown
     * types, and converts the attached modifier rows in their stored order through
     * toModifierModel.
     */
    private fun toCartItemModel(cartItemWithModifiers: CartItemWithModifiers): CartItem {
        return CartItem(
            id = cartItemWithModifiers.cartItemEntity.id,
            productId = cartItemWithModifiers.cartItemEntity.productId,
            productType = when (cartItemWithModifiers.cartItemEntity.type) {
                MenuMapper.ProductTypeEnum.DISH.key -> Product.ProductType.DISH
                MenuMapper.ProductTypeEnum.COMBO.key -> Product.ProductType.COMBO
                else -> Product.ProductType.DISH
            },
            isCoupon = cartItemWithModifiers.cartItemEntity.isCoupon,
            title = cartItemWithModifiers.cartItemEntity.title,
            price = cartItemWithModifiers.cartItemEntity.price,
            originalPriceTotal = cartItemWithModifiers.cartItemEntity.originalPriceTotal,
            discountAmount = cartItemWithModifiers.cartItemEntity.discountAmount,
            priceTotal = cartItemWithModifiers.cartItemEntity.priceTotal,
            currency = cartItemWithModifiers.cartItemEntity.priceCurrency,
            inactive = cartItemWithModifiers.cartItemEntity.inactive,
            quantity = cartItemWithModifiers.cartItemEntity.quantity,
            isDeletable = cartItemWithModifiers.cartItemEntity.isDeletable,
            imageSrc = cartItemWithModifiers.cartItemEntity.imageSrc,
            modifiers = cartItemWithModifiers.modifierEntityList.map { modifierItem ->
                toModifierModel(modifierItem)
            }
        )
    }

    /**
     * The numeric modifierId is turned into a String for the domain model, while title, quantity
     * and groupType pass through unchanged.
     */
    private fun toModifierModel(modifierEntity: ModifierEntity): ModifierModel {
        return ModifierModel(
            title = modifierEntity.title,
            modifierId = modifierEntity.modifierId.toString(),
            quantity = modifierEntity.quantity,
            groupType = modifierEntity.groupType
        )
    }

    /**
     * Returns false for a null service type without consulting DeliveryTypeEnum. Otherwise it
     * returns true only when the string maps to DELIVERY_TYPE.
     */
    private fun isDelivery(serviceType: String?): Boolean {
        if (serviceType == null) {
            return false
        }
        return DeliveryTypeEnum.toDeliveryTypeEnum(serviceType) == DeliveryTypeEnum.DELIVERY_TYPE
    }

    /**
     * Builds the single checkout row for a cart response. Every read goes through safe calls on
     * cartValue, so a response without cartValue still yields an entity: cart id 0, zero prices,
     * false flags and empty strings, with only the error code and the resource label filled.
     */
    fun toCheckoutEntity(cartResponseDto: CartResponseDto, locale: String): CheckoutEntity {
        // Defaults to 0 when absent. toCartItemEntityList and toDeliveryLadderEntityList instead
        // assert the same cartId with !!.
        val cartId = cartResponseDto.cartValue?.cartId ?: 0
        val originalPrice = cartResponseDto.cartValue?.originalAmount ?: 0

        val totalPrice = cartResponseDto.cartValue?.totalAmount ?: 0
        val activePrice = cartResponseDto.cartValue?.activeAmount ?: 0
        // Passes the full discount list, but toDiscountEntity keeps only its first entry.
        val discountDto = toDiscountEntity(
            cartResponseDto.cartValue?.discounts ?: emptyList(),
            locale,
        )
        val currencyKey = cartResponseDto.cartValue?.currency
        // Resolves the currency code through CurrencyDictionary. A code missing from the map is
        // stored as the raw code, for example an unmapped "XYZ" stays "XYZ", and a null currency
        // becomes "".
        val currencySymbol = CurrencyDictionary.currencyMap[currencyKey] ?: currencyKey ?: ""

        // The raw type is stored as takeawayType and the raw serviceType is stored too, separately
        // from the derived isDelivery flag.
        val type = cartResponseDto.cartValue?.delivery?.type ?: ""
        val serviceType = cartResponseDto.cartValue?.delivery?.serviceType ?: ""
        val deliveryInactive = cartResponseDto.cartValue?.delivery?.inactive ?: false
        val deliveryInactiveCode = cartResponseDto.cartValue?.delivery?.inactiveCode ?: ""
        val deliveryInactiveReason = cartResponseDto.cartValue?.delivery?.inactiveReason ?: ""

        // Both deliveryTime and deliveryTimeText read the same delivery field, so the pickupTime
        // and deliveryTime columns always receive the same string.
        val deliveryTime = cartResponseDto.cartValue?.delivery?.deliveryTime ?: ""
        val deliveryTimeText = cartResponseDto.cartValue?.delivery?.deliveryTime ?: ""
        val isNow = cartResponseDto.cartValue?.delivery?.now ?: false
        val currentDeliveryCost = cartResponseDto.cartValue?.delivery?.deliveryCost ?: 0
        // Comes from the logistics conditions, while currentDeliveryCost comes from the delivery
        // object itself. The order-status overload has no such source and writes 0.
        val originalDeliveryCost = cartResponseDto.cartValue?.delivery?.logistics
            ?.conditions?.deliveryCost ?: 0

        val deliveryAddressEntrance = cartResponseDto.cartValue?.delivery?.logistics
            ?.details?.entrance ?: ""
        val deliveryAddressFloor = cartResponseDto.cartValue?.delivery?.logistics
            ?.details?.floor ?: ""
        val deliveryAddressFlatNumber = cartResponseDto.cartValue?.delivery?.logistics
            ?.details?.flatNumber ?: ""
        val customerComment = cartResponseDto.cartValue?.delivery?.customerComment ?: ""

        // Receives the nullable serviceType rather than the "" default above, so a missing service
        // type takes the null branch and yields false.
        val isDelivery = isDelivery(cartResponseDto.cartValue?.delivery?.serviceType)
        // Resolved through the Context at mapping time and stored as nowIntervalName. The stored
        // label therefore follows the resource configuration in effect when the row was written.
        val nowIntervalString = context.getString(R.string.checkout_select_time_now)

        // The delivery storeId is written to deliveryAddressString, while currentStoreId in the
        // entity is set to "".
        val storeId = cartResponseDto.cartValue?.delivery?.storeId ?: ""
        // Keeps only the first error's code. When errors is null or empty, the literal "no_error"
        // is stored instead.
        val errorCode = cartResponseDto.errors?.firstOrNull()?.code ?: "no_error"

        val street = cartResponseDto.cartValue?.delivery?.logistics?.
        components?.street ?: ""
        val houseNumber = cartResponseDto.cartValue?.delivery?.logistics?.
        components?.houseNumber ?: ""

        // Only the first payment entry is read, and each of its four option fields falls back to
        // "" on its own.
        val paymentProviderId = cartResponseDto.cartValue?.payments?.
        firstOrNull()?.paymentOption?.providerId ?: ""
        val paymentMethodId = cartResponseDto.cartValue?.payments?.
        firstOrNull()?.paymentOption?.methodId ?: ""
        val paymentMethodName = cartResponseDto.cartValue?.payments?.
        firstOrNull()?.paymentOption?.methodName ?: ""
        val paymentMethodType = cartResponseDto.cartValue?.payments?.
        firstOrNull()?.paymentOption?.methodType ?: ""

        // Customer fields default to 0 for originId and "" for the rest, so a response without a
        // customer produces blank customer columns.
        val customerOriginId = cartResponseDto.cartValue?.customer?.originId ?: 0
        val customerKfcId = cartResponseDto.cartValue?.customer?.kfcId ?: ""
        val customerKfcLanguage = cartResponseDto.cartValue?.customer?.language ?: ""
        val customerKfcEmail = cartResponseDto.cartValue?.customer?.email ?: ""
        val customerKfcPhone = cartResponseDto.cartValue?.customer?.phone ?: ""
        val validBillingEmail = cartResponseDto.cartValue?.billing?.email ?: ""

        return CheckoutEntity(
            cartId = cartId,
            isNowIntervalSelected = isNow,
            currentStoreId = "",
            deliveryAddressEntrance = deliveryAddressEntrance,
            deliveryAddressFloor = deliveryAddressFloor,
            deliveryAddressFlatNumber = deliveryAddressFlatNumber,
            deliveryAddressCustomerComment = customerComment,
            isDelivery = isDelivery,
            originalPrice = originalPrice,
            deliveryCost = currentDeliveryCost,
            originalDeliveryCost = originalDeliveryCost,
            discount = discountDto,
            totalPrice = totalPrice,
            activePrice = activePrice,
            currencySymbol = currencySymbol,
            pickupTime = deliveryTimeText,
            deliveryTime = deliveryTime,
            nowIntervalName = nowIntervalString,
            errorCodeString = errorCode,
            takeawayType = type,
            serviceType = serviceType,
            deliveryInactive = deliveryInactive,
            deliveryInactiveCode = deliveryInactiveCode,
            deliveryInactiveReason = deliveryInactiveReason,
            street = street,
            houseNumber = houseNumber,
            paymentProviderId = paymentProviderId,
            paymentMethodType = paymentMethodType,
            paymentMethodId = paymentMethodId,
            paymentMethodName = paymentMethodName,
            deliveryAddressString = storeId,
            customerOriginId = customerOriginId,
            customerKfcId = customerKfcId,
            customerKfcLanguage = customerKfcLanguage,
            customerKfcEmail = customerKfcEmail,
            customerKfcPhone = customerKfcPhone,
            billingEmail = validBillingEmail)
    }

    /**
     * Builds the checkout row from an order status response, reading the cart at value.cart. The
     * cartId is supplied by the caller instead of being read from the response. Payment fields
     * come from paymentDataOption rather than paymentOption.
     */
    fun toCheckoutEntity(
        orderStatusResponseDto: OrderStatusResponseDto,
        cartId: Int,
        locale: String
    ): CheckoutEntity {

        // A null value or a null cart leaves orderCartValue null, and every field below then falls
        // back to its default, as in the cart-response overload.
        val orderCartValue = orderStatusResponseDto.value?.cart
        val errors = orderStatusResponseDto.errors
        val originalPrice = orderCartValue?.originalAmount ?: 0
        val totalPrice = orderCartValue?.totalAmount ?: 0
        val activePrice = orderCartValue?.activeAmount ?: 0
        val discountDto = toDiscountEntity(
            orderCartValue?.discounts ?: emptyList(),
            locale,
        )
        val currencyKey = orderCartValue?.currency
        val currencySymbol = CurrencyDictionary.currencyMap[currencyKey] ?: currencyKey ?: ""

        val type = orderCartValue?.delivery?.type ?: ""
        val serviceType = orderCartValue?.delivery?.serviceType ?: ""
        val deliveryInactive = orderCartValue?.delivery?.inactive ?: false
        val deliveryInactiveCode = orderCartValue?.delivery?.inactiveCode ?: ""
        val deliveryInactiveReason = orderCartValue?.delivery?.inactiveReason ?: ""

        val deliveryTime = orderCartValue?.delivery?.deliveryTime ?: ""
        val deliveryTimeText = orderCartValue?.delivery?.deliveryTime ?: ""
        val isNow = orderCartValue?.delivery?.now ?: false
        val currentDeliveryCost = orderCartValue?.delivery?.deliveryCost ?: 0

        val deliveryAddressEntrance = orderCartValue?.delivery?.logistics
            ?.details?.entrance ?: ""
        val deliveryAddressFloor = orderCartValue?.delivery?.logistics
            ?.details?.floor ?: ""
        val deliveryAddressFlatNumber = orderCartValue?.delivery?.logistics
            ?.details?.flatNumber ?: ""
        val customerComment = orderCartValue?.delivery?.customerComment ?: ""

        val isDelivery = isDelivery(orderCartValue?.delivery?.serviceType)
        val nowIntervalString = context.getString(R.string.checkout_select_time_now)

        val storeId = orderCartValue?.delivery?.storeId ?: ""
        // Errors are read from the top level of the order status response, not from the cart, and
        // default to "no_error".
        val errorCode = errors?.firstOrNull()?.code ?: "no_error"

        val street = orderCartValue?.delivery?.logistics?.
        components?.street ?: ""
        val houseNumber = orderCartValue?.delivery?.logistics?.
        components?.houseNumber ?: ""

        val paymentProviderId = orderCartValue?.payments?.
        firstOrNull()?.paymentDataOption?.providerId ?: ""
        val paymentMethodId = orderCartValue?.payments?.
        firstOrNull()?.paymentDataOption?.methodId ?: ""
        val paymentMethodName = orderCartValue?.payments?.
        firstOrNull()?.paymentDataOption?.methodName ?: ""
        val paymentMethodType = orderCartValue?.payments?.
        firstOrNull()?.paymentDataOption?.methodType ?: ""

        val customerOriginId = orderCartValue?.customer?.originId ?: 0
        val customerKfcId = orderCartValue?.customer?.kfcId ?: ""
        val customerKfcLanguage = orderCartValue?.customer?.language ?: ""
        val customerKfcPhone = orderCartValue?.customer?.phone ?: ""
        val customerKfcEmail = orderCartValue?.customer?.email ?: ""
        val validBillingEmail = orderCartValue?.billing?.email ?: ""

        // originalDeliveryCost is fixed at 0 because this response path reads no logistics
        // conditions. All other columns are filled the same way as in the cart-response overload.
        return CheckoutEntity(
            cartId = cartId,
            isNowIntervalSelected = isNow,
            currentStoreId = "",
            deliveryAddressEntrance = deliveryAddressEntrance,
            deliveryAddressFloor = deliveryAddressFloor,
            deliveryAddressFlatNumber = deliveryAddressFlatNumber,
            deliveryAddressCustomerComment = customerComment,
            isDelivery = isDelivery,
            originalPrice = originalPrice,
            deliveryCost = currentDeliveryCost,
            originalDeliveryCost = 0,
            discount = discountDto,
            totalPrice = totalPrice,
            activePrice = activePrice,
            currencySymbol = currencySymbol,
            pickupTime = deliveryTimeText,
            deliveryTime = deliveryTime,
            nowIntervalName = nowIntervalString,
            errorCodeString = errorCode,
            takeawayType = type,
            serviceType = serviceType,
            deliveryInactive = deliveryInactive,
            deliveryInactiveCode = deliveryInactiveCode,
            deliveryInactiveReason = deliveryInactiveReason,
            street = street,
            houseNumber = houseNumber,
            paymentProviderId = paymentProviderId,
            paymentMethodType = paymentMethodType,
            paymentMethodId = paymentMethodId,
            paymentMethodName = paymentMethodName,
            deliveryAddressString = storeId,
            customerOriginId = customerOriginId,
            customerKfcId = customerKfcId,
            customerKfcLanguage = customerKfcLanguage,
            customerKfcEmail = customerKfcEmail,
            customerKfcPhone = customerKfcPhone,
            billingEmail = validBillingEmail)
    }

    /**
     * Reduces a discount list to a single DiscountEntity. Text fields are looked up in per-locale
     * maps using the given locale, and a missing translation becomes "".
     */
    private fun toDiscountEntity(
        discountDtoList: List<Discounts>,
        locale: String
    ): DiscountEntity {
        // An empty list produces a placeholder discount with zero amounts, empty texts, no
        // conditions and isActive false.
        return if (discountDtoList.isEmpty()) DiscountEntity(
            discountId = "",
            cartDiscountId = 0,
            discountAmount = 0,
            discountFeedDescription = "",
            discountTitle = "",
            isActive = false,
            inactiveCode = "",
            discountDescription = "",
            promoCodeTitle = "",
            conditionString = emptyList()
        ) else {
            // Only the first discount is mapped, and any further entries are ignored.
            val discountDtoFirst = discountDtoList.first()
            DiscountEntity(
                discountId = discountDtoFirst.discount?.discountId ?: "",
                cartDiscountId = discountDtoFirst.cartDiscountId ?: 0,
                discountAmount = discountDtoFirst.amount ?: 0,
                discountTitle = discountDtoFirst.discount?.title ?: "",
                isActive = discountDtoFirst.inactiveCode.isNullOrBlank(),
                inactiveCode = discountDtoFirst.inactiveCode ?: "",
                discountDescription = discountDtoFirst.discount
                    ?.description?.get(locale) ?: "",
                discountFeedDescription = discountDtoFirst.discount
                    ?.feedDescription?.get(locale) ?: "",
                promoCodeTitle = discountDtoFirst.promocode ?: "",
                conditionString = discountDtoFirst.discount
                    ?.conditions?.map { it.hint?.get(locale) ?: "" }
                    ?.filter { it.isNotEmpty() } ?: emptyList()
            )
        }
    }

    /**
     * Creates one CartItemEntity per item of the order status cart, linked by the caller's cartId.
     * A null cart or a null items list gives an empty list. Each item's itemId must be non-null,
     * because !! throws a NullPointerException that aborts the whole mapping.
     */
    fun toCartItemEntityList(
        orderStatusResponseDto: OrderStatusResponseDto,
        cartId: Int,
        localeKey: String,
        cdnBaseUrl: String,
        couponIdsList: List<Int>
    ): List<CartItemEntity> {
        val orderCartValue = orderStatusResponseDto.value?.cart ?: return emptyList()
        return orderCartValue.items?.map { cartItem ->
            CartItemEntity(
                id = cartItem.itemId!!.toString(),
                cartId = cartId.toString(),
                type = cartItem.productType ?: MenuMapper.ProductTypeEnum.DISH.key,
                isCoupon = isCoupon(couponIdsList, cartItem.product?.productId ?: 0),
                title = cartItem.product?.translation?.get(localeKey)?.title
                    ?: "",
                productId = cartItem.product?.productId ?: 0,
                price = cartItem.price?.amount ?: 0,
                priceTotal = cartItem.total?.amount ?: 0,
                priceCurrency = CurrencyDictionary.currencyMap[orderCartValue.currency]
                    ?: orderCartValue.currency ?: "",
                originalPriceTotal = cartItem.originalAmount ?: 0,
                quantity = cartItem.quantity ?: 0,
                imageSrc = composeImageSrc(
                    cdnBaseUrl,
                    cartItem.product?.media?.image ?: ""
                ),
                inactive = cartItem.inactive ?: false,
                inactiveCode = cartItem.inactiveCode ?: "",
                inactiveReason = cartItem.inactiveReason ?: "",
                isDeletable = cartItem.isDeletable ?: true,
                recommendationIds = cartItem.product?.recommendations?.joinToString() ?: "",
                discountAmount = cartItem.discountAmount ?: 0
            )
        } ?: emptyList()
    }

    /**
     * Builds the same item rows as the order-status overload, but takes the cart id from
     * cartValue.cartId with !!. A missing cart id therefore throws here, whereas toCheckoutEntity
     * falls back to 0.
     */
    fun toCartItemEntityList(
        cartResponseDto: CartResponseDto,
        localeKey: String,
        cdnBaseUrl: String,
        couponIdsList: List<Int>
    ): List<CartItemEntity> {
        val cartValue = cartResponseDto.cartValue ?: return emptyList()
        return cartValue.items?.map { cartItem ->
            CartItemEntity(
                id = cartItem.itemId!!.toString(),
                cartId = cartValue.cartId!!.toString(),
                type = cartItem.productType ?: MenuMapper.ProductTypeEnum.DISH.key,
                isCoupon = isCoupon(couponIdsList, cartItem.product?.productId ?: 0),
                title = cartItem.product?.translation?.get(localeKey)?.title
                    ?: "",
                productId = cartItem.product?.productId ?: 0,
                price = cartItem.price?.amount ?: 0,
                priceTotal = cartItem.total?.amount ?: 0,
                priceCurrency = CurrencyDictionary.currencyMap[cartValue.currency]
                    ?: cartValue.currency ?: "",
                originalPriceTotal = cartItem.originalAmount ?: 0,
                quantity = cartItem.quantity ?: 0,
                imageSrc = composeImageSrc(
                    cdnBaseUrl,
                    cartItem.product?.media?.image ?: ""
                ),
                inactive = cartItem.inactive ?: false,
                inactiveCode = cartItem.inactiveCode ?: "",
                inactiveReason = cartItem.inactiveReason ?: "",
                isDeletable = cartItem.isDeletable ?: true,
                recommendationIds = cartItem.product?.recommendations?.joinToString() ?: "",
                discountAmount = cartItem.discountAmount ?: 0
            )
        } ?: emptyList()
    }

    /**
     * Returns true if any element equals productId. It scans the whole list without stopping
     * early, an empty list gives false, and duplicate ids change nothing. For example, [5, 9] with
     * 9 gives true.
     */
    private fun isCoupon(couponsProductIds: List<Int>, productId: Int): Boolean {
        var isCoupon = false
        couponsProductIds.forEach {
            if (it == productId) isCoupon = true
        }
        return isCoupon
    }

    /**
     * Flattens every item's modifiers into one list, and each row records its owning item id in
     * cart_item_id so the rows can later be grouped under their item. Quantity defaults to 1
     * rather than 0, and modifierId defaults to 0. An item whose modifiers are null or empty
     * contributes nothing, and its itemId is never asserted.
     */
    fun toModifierEntityList(
        cartResponseDto: CartResponseDto,
        localeKey: String
    ): List<ModifierEntity> {
        val cartValue = cartResponseDto.cartValue ?: return emptyList()
        return cartValue.items?.map { cartItem ->
            cartItem.modifiers?.map {
                ModifierEntity(
                    title = it.modifier?.title?.get(localeKey) ?: "",
                    groupType = it.groupType ?: "",
                    modifierId = it.modifierId ?: 0,
                    quantity = it.quantity ?: 1,
                    cart_item_id = cartItem.itemId!!.toString()
                )
            } ?: emptyList()
        }?.flatten() ?: emptyList()
    }

    /**
     * Reads the items from value.cart; a null cart or a null item list gives an empty result.
     */
    fun toModifierEntityList(
        orderStatusResponseDto: OrderStatusResponseDto, localeKey: String
    ): List<ModifierEntity> {
        // This mirrors the cart-response variant, including the same throwing case for item id.
        val orderCartValue = orderStatusResponseDto.value?.cart ?: return emptyList()
        return orderCartValue.items?.map { cartItem ->
            cartItem.modifiers?.map {
                ModifierEntity(
                    title = it.modifier?.title?.get(localeKey) ?: "",
                    groupType = it.groupType ?: "",
                    modifierId = it.modifierId ?: 0,
                    quantity = it.quantity ?: 1,
                    cart_item_id = cartItem.itemId!!.toString()
                )
            } ?: emptyList()
        }?.flatten() ?: emptyList()
    }

    /**
     * Produces one ladder row per delivery cost level in the logistics conditions, each tagged
     * with the cart id. A null cost or minOrderAmount becomes 0. The cart id is asserted with !!
     * only when at least one level exists, and toCheckoutModelList reads these rows back as
     * deliveryLadderRawList.
     */
    fun toDeliveryLadderEntityList(cartResponseDto: CartResponseDto): List<DeliveryLadderEntity> {
        val cartValue = cartResponseDto.cartValue ?: return emptyList()
        return cartValue.delivery?.logistics?.conditions?.deliveryCostLevels?.map {
            DeliveryLadderEntity(
                cartId = cartValue.cartId!!.toString(),
                cost = it.cost ?: 0,
                minOrderAmount = it.minOrderAmount ?: 0
            )
        } ?: emptyList()
    }

    /**
     * Joins the base and the path with exactly one "/". No slashes are trimmed, so "b" and "x.png"
     * give "b/x.png", and an empty path gives "b/".
     */
    private fun composeImageSrc(cdnBaseUrl: String, imagePath: String): String {
        return "$cdnBaseUrl/$imagePath"
    }
}
