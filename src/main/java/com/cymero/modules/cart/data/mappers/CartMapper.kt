/*
 * Converts cart data between four shapes: cart responses from the network become Room rows, stored
 * rows become the domain CartModel, domain items become request bodies, and past orders become
 * cart rows. mapCart, mapCartItems, mapCartModifiers and mapDeliveryLadder each read the same
 * CartResponseDto and write separate tables. Those tables are linked by the cart id, and modifiers
 * are linked to items by the item id, both as strings. toCartModels then reads the joined
 * CartMainEntity rows back. Missing response values mostly fall back to 0, false or an empty
 * string rather than null, so rows can be written even from partial responses.
 */
package com.cymero.modules.cart.data.mappers

import android.content.Context
import com.cymero.data.mappers.menu.MenuMapper.ProductTypeEnum
import com.cymero.data.room.cart.CartEntity
import com.cymero.data.room.cart.CartMainEntity
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.cart.discount.DiscountEntity
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.order.OrderEntity
import com.cymero.data.utils.encryption.DataEncryptorService
import com.cymero.domain.models.CurrencyDictionary
import com.cymero.domain.models.CurrencyMapper
import com.cymero.model.Currency
import com.cymero.model.brand.Brands
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.CurrentPaymentModel
import com.cymero.model.cart.DeliveryAddress
import com.cymero.model.cart.DeliveryInactiveModel
import com.cymero.model.cart.DeliveryLadderRaw
import com.cymero.model.cart.LogisticsModel
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.RecommendedItemsModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.cart.discount.DiscountModel
import com.cymero.model.menu.Product.ProductType
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.data.mappers.errors.mapCartErrors
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.network.dto.cart.Discounts
import ru.cymero.kfc_delivery.R
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import com.cymero.model.permissions.PermissionsData
import com.cymero.model.service_data.ServiceData
import com.cymero.model.user.KfcUser
import com.cymero.network.dto.cart.add_item.CartItemModifierRequestDto
import com.cymero.network.dto.cart.add_item.CartItemRequestDto
import com.cymero.network.dto.cart.add_item.UpdateCartItemRequestDto
import com.cymero.network.dto.cart.fill.CustomerRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import javax.inject.Inject

/**
 * Instance methods use the injected Context for a localized string and build request bodies. The
 * companion functions need no instance and take every input as a parameter, so they can be called
 * from anywhere, including mapCart, which calls mapDiscount.
 */
class CartMapper @Inject constructor(
    private val context: Context,
    private val currencyMapper: CurrencyMapper,
    internal val dataEncryptorService: DataEncryptorService,
) {

    /** A response carrying errors becomes a Failure with the mapped errors; any other is a Success. */
    fun mapToRebuildResult(cartResponseDto: CartResponseDto): CartResult =
        if (!cartResponseDto.errors.isNullOrEmpty()) CartResult.Failure(cartResponseDto.errors.mapCartErrors())
        else CartResult.Success(activeAmount = cartResponseDto.cartValue?.activeAmount)

    /**
     * The add and update item request: the item with its modifier ids and quantities, for the
     * given cart; prices are not sent.
     */
    fun toBody(cartId: Long, cartItem: CartItem, serviceData: ServiceData) = UpdateCartItemRequestDto(
        cartId = cartId,
        item = CartItemRequestDto(
            itemId = cartItem.id.toLongOrNull(),
            productId = cartItem.productId,
            productType = cartItem.productType.value,
            quantity = cartItem.quantity,
            bonusPoints = cartItem.bonusPoints,
            promoProduct = cartItem.promoProduct,
            modifiers = cartItem.modifiers.map { CartItemModifierRequestDto(it.modifierId, it.quantity) }
        ),
        createdAt = TimeFormatUtil.currentUtcTimestamp(),
        device = DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken)
    )

    /**
     * Sends the user's identifiers together with the current geo and push permission flags as the
     * customer part of the cart.
     */
    fun toCustomerBody(user: KfcUser, permissionsData: PermissionsData) = CustomerRequestDto(
        kfcId = user.kfcId,
        email = user.email,
        phone = user.phone,
        allowGeo = permissionsData.allowGeo,
        allowPush = permissionsData.allowPush
    )

    /** Cart items stored as the recommendations of the given cart. */
    fun toRecommendations(items: List<CartItem>, cartId: Long): List<RecommendedItemsEntity> = items.map {
        // The cart id is stored as a string so it matches the other cart tables. The currency is
        // stored by its code, and the item's price becomes the amount.
        RecommendedItemsEntity(
            productId = it.productId,
            productType = it.productType.value,
            isCoupon = it.isCoupon,
            cartId = cartId.toString(),
            amount = it.price,
            image = it.image,
            currency = it.currency.code,
            title = it.title
        )
    }

    /** Recommendation models stored as the recommendations of the given cart. */
    fun mapToCartRecommendationsEntity(items: List<RecommendedItemsModel>, cartId: String): List<RecommendedItemsEntity> = items.map {
        // Arguments are passed by position. Several of them are strings (cartId, image, currency
        // code, title), so reordering the entity's constructor parameters would shift values
        // without a compile error.
        RecommendedItemsEntity(it.productId, it.productType.value, it.isCoupon, cartId, it.amount, it.image, it.currency.code, it.title)
    }

    /**
     * Flattens the nested, nullable response into one CartEntity row. A response with no cart
     * value still produces a row with cartId 0 and empty or false fields. The discount summary
     * comes from mapDiscount, using the cart's total discount amount and the current locale.
     */
    fun mapCart(cartResponseDto: CartResponseDto, locale: String): CartEntity {
        val cart = cartResponseDto.cartValue
        val delivery = cart?.delivery
        // Only the first payment's option is kept; any further payments are dropped.
        val payment = cart?.payments?.firstOrNull()?.paymentOption
        // Both deliveryTime and pickupTime take delivery.deliveryTime. The currency code is
        // swapped for its symbol through CurrencyDictionary.currencyMap, and a code not in the map
        // is kept as is. errorCodeString holds only the first error code, or "no_error" when there
        // are none. nowIntervalName is resolved from resources in the context's locale at mapping
        // time. billingEmail is always written empty.
        return CartEntity(
            cartId = cart?.cartId ?: 0,
            isNowIntervalSelected = delivery?.now ?: false,
            deliveryAddressString = delivery?.logistics?.address.orEmpty(),
            deliveryAddressEntrance = delivery?.logistics?.details?.entrance.orEmpty(),
            deliveryAddressFloor = delivery?.logistics?.details?.floor.orEmpty(),
            deliveryAddressFlatNumber = delivery?.logistics?.details?.flatNumber.orEmpty(),
            deliveryAddressCustomerComment = delivery?.customerComment.orEmpty(),
            // The cart is a delivery only when the service type parses to DELIVERY_TYPE.
            isDelivery = delivery?.serviceType?.let {
                DeliveryTypeEnum.parseType(it) == DeliveryTypeEnum.DELIVERY_TYPE
            } ?: false,
            originalPrice = cart?.originalAmount ?: 0,
            deliveryCost = delivery?.deliveryCost ?: 0,
            originalDeliveryCost = delivery?.logistics?.conditions?.deliveryCost ?: 0,
            discount = mapDiscount(cart?.discountAmount ?: 0, locale, cart?.discounts.orEmpty()),
            totalPrice = cart?.totalAmount ?: 0,
            activePrice = cart?.activeAmount ?: 0,
            currencySymbol = CurrencyDictionary.currencyMap[cart?.currency] ?: cart?.currency.orEmpty(),
            deliveryTime = delivery?.deliveryTime.orEmpty(),
            pickupTime = delivery?.deliveryTime.orEmpty(),
            nowIntervalName = context.getString(R.string.cart_select_time_now),
            errorCodeString = cartResponseDto.errors?.firstOrNull()?.code ?: "no_error",
            isDriveAvailable = delivery?.isDriveAvailable ?: false,
            isDriveThru = delivery?.isDriveThru ?: false,
            takeawayType = delivery?.type.orEmpty(),
            serviceType = delivery?.serviceType.orEmpty(),
            deliveryInactive = delivery?.inactive ?: false,
            deliveryInactiveCode = delivery?.inactiveCode.orEmpty(),
            deliveryInactiveReason = delivery?.inactiveReason.orEmpty(),
            street = delivery?.logistics?.components?.street.orEmpty(),
            houseNumber = delivery?.logistics?.components?.houseNumber.orEmpty(),
            paymentProviderId = payment?.providerId.orEmpty(),
            paymentMethodType = payment?.methodType.orEmpty(),
            paymentMethodId = payment?.methodId.orEmpty(),
            paymentMethodName = payment?.methodName.orEmpty(),
            currentStoreId = delivery?.storeId.orEmpty(),
            customerOriginId = cart?.customer?.originId ?: 0,
            customerKfcId = cart?.customer?.kfcId.orEmpty(),
            customerKfcLanguage = cart?.customer?.language.orEmpty(),
            customerKfcEmail = cart?.customer?.email.orEmpty(),
            customerKfcPhone = cart?.customer?.phone.orEmpty(),
            billingEmail = "",
            loyaltySpentBonus = cart?.loyalty?.spentBonusPoints ?: 0,
            loyaltyEarnedBonus = cart?.loyalty?.earnedBonusPoints ?: 0,
            brand = delivery?.logistics?.brand.orEmpty(),
            averageDeliveryTime = delivery?.logistics?.conditions?.averageDeliveryTime,
            cityTitle = delivery?.logistics?.components?.city.orEmpty()
        )
    }

    /**
     * Builds one CartModel per stored cart, in the input order. Each CartMainEntity brings its
     * cart row together with its items (and their modifiers), recommendations and delivery ladder.
     */
    fun toCartModels(
        cartMainEntityList: List<CartMainEntity>
    ): ArrayList<CartModel> {
        val x = cartMainEntityList.map { eachCart ->
            val cart = eachCart.cartEntity
            // Never null in practice when written by mapCart, because mapDiscount returns a
            // placeholder discount with isActive false when the cart has no discounts.
            val discount = cart.discount
            // restaurant is always empty, and the address string goes to restaurantAddress. sum is
            // the original price before discounts, while total and activeAmount are the stored
            // total and active prices. The currency is rebuilt by a reverse lookup of the stored
            // symbol in currencyMapRevert. cartKfcCityId receives the city title.
            CartModel(
                cartId = cart.cartId,
                deliveryAddress = DeliveryAddress(
                    cart.deliveryAddressEntrance,
                    cart.deliveryAddressFloor,
                    cart.deliveryAddressFlatNumber,
                    cart.deliveryAddressCustomerComment
                ),
                deliveryTime = cart.deliveryTime,
                isNowIntervalSelected = cart.isNowIntervalSelected,
                currentStoreId = cart.currentStoreId,
                restaurant = "",
                restaurantAddress = cart.deliveryAddressString,
                isDelivery = cart.isDelivery,
                menuList = eachCart.cartItems.map { eachItem ->
                    val item = eachItem.cartItemEntity
                    // isCoupon reads isVisible, which mapCartItems set from coupon-id membership,
                    // and inactive reads isLocked. The product type is restored from its stored
                    // key by toProductType. Modifier ids are turned back into strings.
                    CartItem(
                        id = item.id,
                        productId = item.productId,
                        productType = toProductType(item.productType),
                        isCoupon = item.isVisible,
                        title = item.title,
                        price = item.priceAmount,
                        originalPriceTotal = item.originalAmount,
                        discountAmount = item.discountAmount,
                        priceTotal = item.totalAmount,
                        unitPrice = item.unitPrice,
                        currency = CurrencyMapper.toCurrency(item.currencyCode),
                        inactive = item.isLocked,
                        quantity = item.quantity,
                        isDeletable = item.isDeletable,
                        image = item.image,
                        modifiers = eachItem.modifierEntityList.map { eachModifier ->
                            ModifierModel(
                                title = eachModifier.title,
                                modifierId = eachModifier.modifierId.toString(),
                                price = eachModifier.price,
                                quantity = eachModifier.quantity,
                                groupType = eachModifier.groupType,
                                productId = eachModifier.productId
                            )
                        },
                        bonusPoints = item.bonusPoints,
                        promoProduct = item.isPromo,
                        inactiveReason = item.inactiveReason
                    )
                },
                sum = cart.originalPrice,
                discountModel = DiscountModel(
                    cartDiscountId = discount.cartDiscountId,
                    discountId = discount.discountId,
                    discountAmount = discount.discountAmount,
                    conditionList = discount.conditions,
                    title = discount.title,
                    isActive = discount.isActive,
                    inactiveCode = discount.inactiveCode,
                    promoCodeStatus = discount.promoCodeStatus,
                    discountDescription = discount.description,
                    promoCodeTitle = discount.promoCode,
                    expirationDate = discount.feedDescription
                ),
                total = cart.totalPrice,
                activeAmount = cart.activePrice,
                currency = CurrencyMapper.toCurrency(CurrencyDictionary.currencyMapRevert[cart.currencySymbol]),
                cartKfcCityId = cart.cityTitle,
                errorCodeString = cart.errorCodeString,
                // The stored recommendation holds only its product id; the rest is filled from the menu.
                recommendedItems = eachCart.recommendedItems.map { recommendedItemsEntity ->
                    RecommendedItemsModel(
                        productId = recommendedItemsEntity.productId,
                        productType = ProductType.DISH,
                        isCoupon = false,
                        amount = 0,
                        currency = Currency.EmptyCurrency,
                        image = "",
                        title = ""
                    )
                },
                isDriveAvailable = cart.isDriveAvailable,
                isDriveThru = cart.isDriveThru,
                takeawayType = cart.takeawayType,
                serviceType = cart.serviceType,
                deliveryInactiveModel = DeliveryInactiveModel(
                    cart.deliveryInactive,
                    cart.deliveryInactiveCode,
                    cart.deliveryInactiveReason
                ),
                logisticsModel = LogisticsModel(
                    cart.cityTitle,
                    cart.street,
                    cart.houseNumber,
                    cart.deliveryCost,
                    eachCart.deliveryPriceLadder.map { deliveryLadderEntity ->
                        DeliveryLadderRaw(
                            cost = deliveryLadderEntity.cost,
                            minOrderAmount = deliveryLadderEntity.minOrderAmount
                        )
                    },
                    // Any brand other than KFC is treated as Rostic's
                    if (cart.brand.equals(Brands.KFC.backendValue, true)) Brands.KFC else Brands.ROSTICS,
                    cart.averageDeliveryTime
                ),
                paymentModel = CurrentPaymentModel(
                    cart.paymentProviderId,
                    cart.paymentMethodType,
                    cart.paymentMethodId,
                    cart.paymentMethodName
                ),
                cartCustomerKfcId = cart.customerKfcId,
                cartCustomerLanguage = cart.customerKfcLanguage,
                cartCustomerEmail = cart.customerKfcEmail,
                cartCustomerPhone = cart.customerKfcPhone,
                loyaltySpentBonus = cart.loyaltySpentBonus,
                loyaltyEarnedBonus = cart.loyaltyEarnedBonus
            )
        }
        return ArrayList(
            x
        )
    }

    /**
     * Only the exact COMBO key maps to COMBO. Any other key, including an empty or unknown one,
     * becomes DISH, matching the DISH default that mapCartItems and mapOrderItems store.
     */
    private fun toProductType(key: String) =
        if (key == ProductTypeEnum.COMBO.key) ProductType.COMBO else ProductType.DISH

    /**
     * Stateless mappers from responses and orders to Room entities. The rows they build share a
     * cart id string, and modifiers share an item id string, so the tables can be joined back into
     * CartMainEntity.
     */
    companion object {
        /**
         * Returns an empty list when the response has no cart value or no items.
         */
        fun mapCartItems(
            cartResponseDto: CartResponseDto,
            localeKey: String,
            couponIdsList: List<Int>
        ): List<CartItemEntity> {
            // For each item, itemId and the cart's cartId are forced with !!, so a response with
            // items but no item id or cart id throws. isVisible is true when the product id is in
            // couponIdsList. A missing product id counts as 0, so it matches a 0 in that list. The
            // title comes from the translation for localeKey. isDeletable defaults to true, and
            // the recommendations are joined with the default ", " separator.
            return cartResponseDto.cartValue?.items?.map {
                CartItemEntity(
                    id = it.itemId!!.toString(),
                    cartId = cartResponseDto.cartValue!!.cartId!!.toString(),
                    productId = it.product?.productId ?: 0,
                    productType = it.productType ?: ProductTypeEnum.DISH.key,
                    isVisible = couponIdsList.contains(it.product?.productId ?: 0),
                    quantity = it.quantity ?: 0,
                    title = it.product?.translation?.get(localeKey)?.title.orEmpty(),
                    priceAmount = it.price?.amount ?: 0,
                    totalAmount = it.total?.amount ?: 0,
                    currencyCode = cartResponseDto.cartValue?.currency.orEmpty(),
                    originalAmount = it.originalAmount ?: 0,
                    discountAmount = it.discountAmount ?: 0,
                    unitPrice = it.unitPrice ?: 0,
                    isDeletable = it.isDeletable ?: true,
                    image = it.product?.media?.image.orEmpty(),
                    isLocked = it.inactive ?: false,
                    inactiveCode = it.inactiveCode.orEmpty(),
                    inactiveReason = it.inactiveReason.orEmpty(),
                    recommended = it.product?.recommendations?.joinToString().orEmpty(),
                    bonusPoints = it.bonusPoints ?: false,
                    isPromo = it.promoProduct ?: false
                )
            } ?: emptyList()
        }

        /**
         * Stores one row per delivery cost level. For example, levels [(cost 199, min 0), (cost 0,
         * min 1000)] give two rows with those values. cartId is forced with !!, so levels without
         * a cart id throw, while missing levels give an empty list.
         */
        fun mapDeliveryLadder(cartResponseDto: CartResponseDto): List<DeliveryLadderEntity> {
            return cartResponseDto.cartValue?.delivery?.logistics?.conditions?.deliveryCostLevels?.map {
                DeliveryLadderEntity(
                    cartId = cartResponseDto.cartValue!!.cartId!!.toString(),
                    cost = it.cost ?: 0,
                    minOrderAmount = it.minOrderAmount ?: 0
                )
            } ?: emptyList()
        }

        /**
         * An item with a null modifier list contributes nothing, and null modifier entries are
         * dropped. itemId is forced with !!, so an item that has modifiers but no id throws. The
         * item id string is what links these rows to the CartItemEntity rows from mapCartItems.
         */
        fun mapCartModifiers(
            cartResponseDto: CartResponseDto,
            localeKey: String
        ): List<ModifierEntity> {
            // Item modifiers are flattened into one list, and each entry keeps its item's id as
            // itemId. A modifier with no title for localeKey gets an empty title. A missing
            // quantity counts as 1, not 0.
            return cartResponseDto.cartValue?.items?.flatMap { item ->
                item.modifiers?.filterNotNull()?.map { modifier ->
                    ModifierEntity(
                        title = modifier.modifier?.title?.get(localeKey) ?: "",
                        groupType = modifier.groupType.orEmpty(),
                        modifierId = modifier.modifierId ?: 0,
                        price = modifier.price?.amount ?: 0,
                        quantity = modifier.quantity ?: 1,
                        itemId = item.itemId!!.toString(),
                        productId = modifier.productId ?: 0
                    )
                } ?: emptyList()
            } ?: emptyList()
        }

        /**
         * Keeps only the first discount. The amount is the cart-wide discountAmount passed in, not
         * that discount's own value. With an empty list, the placeholder has amount 0 even if
         * discountAmount is not 0. For example, one discount with a null inactiveCode and
         * discountAmount 150 gives amount 150 and isActive true. promoCodeStatus is lowercased,
         * and description and feedDescription come from the locale's entry.
         */
        internal fun mapDiscount(
            discountAmount: Int,
            locale: String,
            discounts: List<Discounts>
        ): DiscountEntity {
            return if (discounts.isEmpty()) {
                DiscountEntity(
                    discountAmount = 0,
                    cartDiscountId = 0,
                    discountId = "",
                    title = "",
                    inactiveCode = "",
                    promoCodeStatus = "",
                    description = "",
                    feedDescription = "",
                    promoCode = "",
                    conditions = emptyList(),
                    isActive = false
                )
            } else {
                DiscountEntity(
                    discountAmount = discountAmount,
                    cartDiscountId = discounts.first().cartDiscountId ?: 0,
                    discountId = discounts.first().discount?.discountId.orEmpty(),
                    title = discounts.first().discount?.title.orEmpty(),
                    inactiveCode = discounts.first().inactiveCode.orEmpty(),
                    promoCodeStatus = discounts.first().promoCodeStatus?.lowercase().orEmpty(),
                    description = discounts.first().discount?.description?.get(locale).orEmpty(),
                    feedDescription = discounts.first().discount?.feedDescription?.get(locale)
                        .orEmpty(),
                    promoCode = discounts.first().promocode.orEmpty(),
                    conditions = discounts.first().discount?.conditions?.map {
                        // A null condition, or one without a hint for this locale, becomes an
                        // empty string and is removed by the filter below, so the list holds only
                        // non-empty hints.
                        it?.hint?.get(locale).orEmpty()
                    }?.filter { it.isNotEmpty() } ?: emptyList(),
                    isActive = discounts.first().inactiveCode.isNullOrBlank()
                )
            }
        }

        /**
         * Rebuilds cart items from a past order's lines under the given cartId. Returns an empty
         * list when the order has no lines, and throws via !! on a line without an itemId. Both
         * totalAmount and priceAmount take the line amount. originalAmount is converted with
         * toInt. Every line is deletable and not promo, and has empty inactive and recommendation
         * fields. isLocked for all lines copies the order's delivery now flag, false when absent.
         */
        fun mapOrderItems(
            orderEntity: OrderEntity,
            cartId: Long,
            localeKey: String,
            couponIdsList: List<Int>
        ): List<CartItemEntity> {
            return orderEntity.lines?.map {
                CartItemEntity(
                    id = it.itemId!!.toString(),
                    cartId = cartId.toString(),
                    productId = it.productId ?: 0,
                    productType = it.productType ?: ProductTypeEnum.DISH.key,
                    isVisible = couponIdsList.contains(it.productId ?: 0),
                    quantity = it.qty ?: 0,
                    title = it.title?.get(localeKey).orEmpty(),
                    totalAmount = it.amount ?: 0,
                    priceAmount = it.amount ?: 0,
                    currencyCode = orderEntity.currency.orEmpty(),
                    originalAmount = it.originalAmount?.toInt() ?: 0,
                    discountAmount = it.discountAmount ?: 0,
                    unitPrice = it.unitPrice ?: 0,
                    isDeletable = true,
                    image = it.media?.image.orEmpty(),
                    isLocked = orderEntity.delivery?.now ?: false,
                    recommended = "",
                    inactiveCode = "",
                    inactiveReason = "",
                    bonusPoints = it.bonusPoints ?: false,
                    isPromo = false
                )
            } ?: emptyList()
        }

        /**
         * Modifiers built from an order always get price 0 and productId 0. A missing title for
         * localeKey becomes empty, and a missing quantity counts as 1.
         */
        fun mapOrderModifiers(orderEntity: OrderEntity, localeKey: String): List<ModifierEntity> {
            // Lines without modifiers contribute nothing, and null modifier entries are dropped.
            // itemId is forced with !!, so a line with modifiers but no id throws. Returns an
            // empty list when the order has no lines.
            return orderEntity.lines?.flatMap { item ->
                item.modifiers?.filterNotNull()?.map { modifier ->
                    ModifierEntity(
                        title = modifier.title?.get(localeKey) ?: "",
                        groupType = modifier.groupType.orEmpty(),
                        modifierId = modifier.modifierId ?: 0,
                        price = 0,
                        quantity = modifier.qty ?: 1,
                        itemId = item.itemId!!.toString(),
                        productId = 0
                    )
                } ?: emptyList()
            } ?: emptyList()
        }
    }
}
