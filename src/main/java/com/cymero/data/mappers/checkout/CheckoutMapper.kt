/*
 * Converts checkout data in both directions between network DTOs, Room entities and domain models.
 * Most DTO-to-entity methods come in pairs: one overload takes a cart response and the other an
 * order-status response. Each fills CheckoutEntity, CartItemEntity and ModifierEntity rows, and
 * falls back to an empty string, 0, false or an empty list wherever a nested value is null.
 * toCheckoutModelList goes the other way: it reads a CheckoutMainEntity, which bundles the
 * checkout row with its cart items and their modifiers, recommendations and delivery-price ladder,
 * and rebuilds the nested CheckoutModel. The only shared state is the injected Context, which both
 * toCheckoutEntity overloads read to fill nowIntervalName from a string resource.
 */
package com.cymero.data.mappers.checkout

import android.content.Context

import com.cymero.R
import com.cymero.data.dto.cart.CartResponseDto
import com.cymero.data.dto.cart.Discounts
import com.cymero.data.dto.order_status.OrderStatusResponseDto
import com.cymero.data.room.checkout.CartItemWithModifiers
import com.cymero.data.room.checkout.CheckoutEntity
import com.cymero.data.room.checkout.CheckoutMainEntity
import com.cymero.data.room.checkout.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.checkout.discount.DiscountEntity
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.room.checkout.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.checkout.recommended.RecommendedItemsEntity
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.CurrentPaymentModel
import com.cymero.domain.models.checkout.DeliveryAddress
import com.cymero.domain.models.checkout.DeliveryInactiveModel
import com.cymero.domain.models.checkout.DeliveryLadderRaw
import com.cymero.domain.models.checkout.LogisticsModel
import com.cymero.domain.models.checkout.ModifierModel
import com.cymero.domain.models.checkout.RecommendedItemsModel
import com.cymero.domain.models.checkout.discount.DiscountModel
import com.cymero.domain.models.order_status.CurrencyDictionary

import javax.inject.Inject

/**
 * Holds no mutable state of its own, so one instance can serve any number of calls in any order.
 * The Context is used only for getString.
 */
class CheckoutMapper @Inject constructor(
    private val context: Context
) {

    /**
     * Produces one CheckoutModel per input row, in the same order, and an empty input gives an
     * empty list. Most values are copied straight from checkoutEntity. The nested DiscountModel,
     * DeliveryInactiveModel, LogisticsModel and CurrentPaymentModel are regrouped from the flat
     * columns that toCheckoutEntity wrote.
     */
    fun toCheckoutModelList(checkoutMainEntityList: List<CheckoutMainEntity>): List<CheckoutModel> {
        val list = mutableListOf<CheckoutModel>()

        // The two unnamed positional "" arguments after currentStoreId, the last DiscountModel
        // argument and cartKfcCityId are string literals and are not read from the entity.
        // Changing the CheckoutModel or DiscountModel constructor order would silently shift these
        // positional values.
        checkoutMainEntityList.forEach { checkoutMainEntity ->
            val model = CheckoutModel(
                cartId = checkoutMainEntity.checkoutEntity.cartId,
                deliveryAddress = DeliveryAddress(
                    checkoutMainEntity.checkoutEntity.deliveryAddressEntrance,
                    checkoutMainEntity.checkoutEntity.deliveryAddressFloor,
                    checkoutMainEntity.checkoutEntity.deliveryAddressFlatNumber,
                    checkoutMainEntity.checkoutEntity.deliveryAddressCustomerComment,
                ),
                deliveryTime = checkoutMainEntity.checkoutEntity.deliveryTime,
                isNowIntervalSelected = checkoutMainEntity.checkoutEntity.isNowIntervalSelected,
                currentStoreId = checkoutMainEntity.checkoutEntity.currentStoreId,
                "",
                "",
                isDelivery = checkoutMainEntity.checkoutEntity.isDelivery,
                menuList = checkoutMainEntity.cartItems.run {
                    // Each cart item, together with its modifier list, goes through
                    // toCartItemModel, and the list order is kept.
                    this.map {
                        toCartItemModel(it)
                    }
                },
                sum = checkoutMainEntity.checkoutEntity.originalPrice,
                discountModel = DiscountModel(
                    checkoutMainEntity.checkoutEntity.discount.cartDiscountId,
                    checkoutMainEntity.checkoutEntity.discount.discountId,
                    checkoutMainEntity.checkoutEntity.discount.discountAmount,
                    checkoutMainEntity.checkoutEntity.discount.conditionString,
                    checkoutMainEntity.checkoutEntity.discount.discountTitle,
                    checkoutMainEntity.checkoutEntity.discount.isActive,
                    checkoutMainEntity.checkoutEntity.discount.inactiveCode,
                    checkoutMainEntity.checkoutEntity.discount.discountDescription,
                    checkoutMainEntity.checkoutEntity.discount.promoCodeTitle,
                    "",
                ),
                total = checkoutMainEntity.checkoutEntity.totalPrice,
                activeAmount = checkoutMainEntity.checkoutEntity.activePrice,
                currencySymbol = checkoutMainEntity.checkoutEntity.currencySymbol,
                cartKfcCityId = "",
                errorCodeString = checkoutMainEntity.checkoutEntity.errorCodeString,
                recommendedItems = checkoutMainEntity.recommendedItems.run {
                    // Recommendations are copied as stored, so image already holds the
                    // CDN-prefixed path built by toRecommendedItemsEntityList.
                    this.map {
                        RecommendedItemsModel(
                            it.productId,
                            it.productType,
                            it.amount,
                            it.currency,
                            it.image,
                            it.title
                        )
                    }
                },
                takeawayType = checkoutMainEntity.checkoutEntity.takeawayType,
                serviceType = checkoutMainEntity.checkoutEntity.serviceType,
                deliveryInactiveModel = DeliveryInactiveModel(
                    checkoutMainEntity.checkoutEntity.deliveryInactive,
                    checkoutMainEntity.checkoutEntity.deliveryInactiveCode,
                    checkoutMainEntity.checkoutEntity.deliveryInactiveReason
                ),
                logisticsModel = LogisticsModel(
                    street = checkoutMainEntity.checkoutEntity.street,
                    houseNumber = checkoutMainEntity.checkoutEntity.houseNumber,
                    deliveryCost = checkoutMainEntity.checkoutEntity.deliveryCost,
                    originalDeliveryCost = checkoutMainEntity.checkoutEntity.originalDeliveryCost,
                    deliveryLadderRawList = checkoutMainEntity.deliveryPriceLadder.map { DeliveryLadderRaw(it.cost, it.minOrderAmount) }.toMutableList()
                ),
                paymentModel = CurrentPaymentModel(
                    providerId = checkoutMainEntity.checkoutEntity.paymentProviderId,
                    methodType = checkoutMainEntity.checkoutEntity.paymentMethodType,
                    methodId = checkoutMainEntity.checkoutEntity.paymentMethodId,
                    methodName = checkoutMainEntity.checkoutEntity.paymentMethodName,
                ),
                cartCustomerKfcId = checkoutMainEntity.checkoutEntity.customerKfcId,
                cartCustomerLanguage = checkoutMainEntity.checkoutEntity.customerKfcLanguage,
                cartCustomerEmail = checkoutMainEntity.checkoutEntity.customerKfcEmail,
                cartCustomerPhone = checkoutMainEntity.checkoutEntity.customerKfcPhone,
            )

            list.add(model)
        }

        return list
    }

    /**
     * Builds one RecommendedItemsEntity per recommendation, all tagged with the given cartId so
     * they can be stored against that cart. The third positional argument is always false. The
     * image becomes "$cdnBaseUrl/<image>": with base "base" and image "a.png" the stored value is
     * "base/a.png". An empty input returns an empty list.
     */
    fun toRecommendedItemsEntityList(recommendations: List<RecommendedItemsModel>, cartId: String, cdnBaseUrl: String): List<RecommendedItemsEntity> {
        val list = mutableListOf<RecommendedItemsEntity>()
        recommendations.forEach {
            val item = RecommendedItemsEntity(
                it.productId,
                it.productType,
                false,
                cartId,
                it.amount,
                "$cdnBaseUrl/${it.image}",
                it.currency,
                it.title,
            )
            list.add(item)
        }
        return list
    }

    /**
     * Copies the cart item's columns positionally into CartItem and maps its modifiers, so the
     * argument order must match the CartItem constructor.
     */
    private fun toCartItemModel(cartItemWithModifiers: CartItemWithModifiers): CartItem {
        val cartItemEntity = cartItemWithModifiers.cartItemEntity
        return CartItem(
            cartItemEntity.id,
            cartItemEntity.productId,
            cartItemEntity.type,
            cartItemEntity.title,
            cartItemEntity.price,
            cartItemEntity.originalPriceTotal,
            cartItemEntity.discountAmount,
            cartItemEntity.priceTotal,
            cartItemEntity.priceCurrency,
            cartItemEntity.inactive,
            cartItemEntity.quantity,
            cartItemEntity.isDeletable,
            cartItemEntity.imageSrc,
            cartItemWithModifiers.modifierEntityList.run {
                // Keeps the stored modifier order. An item with no modifier rows gets an empty
                // list.
                this.map {
                    toModifierModel(it)
                }
            },
        )
    }

    /**
     * modifierId is turned into its decimal string, so a stored 42 becomes "42" in the model.
     */
    private fun toModifierModel(modifierEntity: ModifierEntity): ModifierModel {
        return ModifierModel(
            modifierEntity.title,
            modifierEntity.modifierId.toString(),
            modifierEntity.quantity,
            modifierEntity.groupType,
        )
    }

    /**
     * A null service type counts as not delivery. Otherwise the string is resolved through
     * DeliveryTypeEnum.toDeliveryTypeEnum and compared with DELIVERY_TYPE.
     */
    private fun isDelivery(serviceType: String?): Boolean {
        if (serviceType != null) {
            return DeliveryTypeEnum.toDeliveryTypeEnum(serviceType) == DeliveryTypeEnum.DELIVERY_TYPE
        }
        return false
    }

    /**
     * Flattens a cart response into one CheckoutEntity row. If cartValue is null, every field
     * takes its default: cartId 0, amounts 0, flags false, strings "" and the error code
     * "no_error" when there are no errors. Both deliveryTime and pickupTime come from
     * delivery.deliveryTime. deliveryAddressString takes delivery.storeId. The payment columns use
     * only the first payment's paymentOption. Only the first discount is kept; see
     * toDiscountEntity.
     */
    fun toCheckoutEntity(cartResponseDto: CartResponseDto, locale: String): CheckoutEntity {
        val cartValue = cartResponseDto.cartValue
        val discountEntity =
            toDiscountEntity(cartValue?.discounts ?: emptyList(), locale)

        // Looks the currency code up in CurrencyDictionary.currencyMap. A code with no entry is
        // stored unchanged, and a missing code gives "".
        val currency = cartValue?.currency?.let { CurrencyDictionary.currencyMap[it] } ?: cartValue?.currency ?: ""

        return CheckoutEntity(
            cartId = cartValue?.cartId ?: 0,
            isNowIntervalSelected = cartValue?.delivery?.now ?: false,
            currentStoreId = "",
            deliveryAddressEntrance = cartValue?.delivery?.logistics?.details?.entrance ?: "",
            deliveryAddressFloor = cartValue?.delivery?.logistics?.details?.floor ?: "",
            deliveryAddressFlatNumber = cartValue?.delivery?.logistics?.details?.flatNumber ?: "",
            deliveryAddressCustomerComment = cartValue?.delivery?.customerComment ?: "",
            isDelivery = isDelivery(cartValue?.delivery?.serviceType),
            originalPrice = cartValue?.originalAmount ?: 0,
            deliveryCost = cartValue?.delivery?.deliveryCost ?: 0,
            originalDeliveryCost = cartValue?.delivery?.logistics?.conditions?.deliveryCost ?: 0,
            discount = discountEntity,
            totalPrice = cartValue?.totalAmount ?: 0,
            activePrice = cartValue?.activeAmount ?: 0,
            currencySymbol = currency,
            deliveryTime = cartValue?.delivery?.deliveryTime ?: "",
            pickupTime = cartValue?.delivery?.deliveryTime ?: "",
            nowIntervalName = context.getString(R.string.checkout_select_time_now),
            errorCodeString = cartResponseDto.errors?.firstOrNull()?.code ?: "no_error",
            takeawayType = cartValue?.delivery?.type ?: "",
            serviceType = cartValue?.delivery?.serviceType ?: "",
            deliveryInactive = cartValue?.delivery?.inactive ?: false,
            deliveryInactiveCode = cartValue?.delivery?.inactiveCode ?: "",
            deliveryInactiveReason = cartValue?.delivery?.inactiveReason ?: "",
            street = cartValue?.delivery?.logistics?.components?.street ?: "",
            houseNumber = cartValue?.delivery?.logistics?.components?.houseNumber ?: "",
            paymentProviderId = cartValue?.payments?.firstOrNull()?.paymentOption?.providerId ?: "",
            paymentMethodType = cartValue?.payments?.firstOrNull()?.paymentOption?.methodType ?: "",
            paymentMethodId = cartValue?.payments?.firstOrNull()?.paymentOption?.methodId ?: "",
            paymentMethodName = cartValue?.payments?.firstOrNull()?.paymentOption?.methodName ?: "",
            deliveryAddressString = cartValue?.delivery?.storeId ?: "",
            customerOriginId = cartValue?.customer?.originId ?: 0,
            customerKfcId = cartValue?.customer?.kfcId ?: "",
            customerKfcLanguage = cartValue?.customer?.language ?: "",
            customerKfcEmail = cartValue?.customer?.email ?: "",
            customerKfcPhone = cartValue?.customer?.phone ?: "",
            billingEmail = "",
        )
    }

    /**
     * Builds the same row from an order-status response. It reads value.cart and differs from the
     * cart overload in three ways: cartId comes from the caller because it is not read from the
     * DTO, originalDeliveryCost is always 0, and payment fields come from paymentDataOption
     * instead of paymentOption. Locals are pulled out first, but the defaults match the cart
     * overload field by field.
     */
    fun toCheckoutEntity(orderStatusResponseDto: OrderStatusResponseDto,cartId:Int, locale: String): CheckoutEntity {
        //TODO: check all nulls and fix them
        val cartValue = orderStatusResponseDto.value?.cart
        // Errors are read from the top-level order-status response, not from the cart. Only the
        // first error's code is stored, with "no_error" when the list is null or empty.
        val errors = orderStatusResponseDto.errors
        val originalPrice = cartValue?.originalAmount ?: 0
        val totalPrice = cartValue?.totalAmount ?: 0
        val activePrice = cartValue?.activeAmount ?: 0
        val deliveryCost = cartValue?.delivery?.deliveryCost ?: 0
        val discounts = cartValue?.discounts ?: emptyList()
        val discountEntity = toDiscountEntity(discounts, locale)
        val currencySymbol = cartValue?.currency?.let { CurrencyDictionary.currencyMap[it] } ?: cartValue?.currency ?: ""
        val takeawayType = cartValue?.delivery?.type ?: ""
        val serviceType = cartValue?.delivery?.serviceType ?: ""
        val deliveryInactive = cartValue?.delivery?.inactive ?: false
        val deliveryInactiveCode = cartValue?.delivery?.inactiveCode ?: ""
        val deliveryInactiveReason = cartValue?.delivery?.inactiveReason ?: ""

        val checkoutEntity = CheckoutEntity(
            cartId = cartId,
            isNowIntervalSelected = cartValue?.delivery?.now ?: false,
            currentStoreId = "",
            deliveryAddressEntrance = cartValue?.delivery?.logistics?.details?.entrance ?: "",
            deliveryAddressFloor = cartValue?.delivery?.logistics?.details?.floor ?: "",
            deliveryAddressFlatNumber = cartValue?.delivery?.logistics?.details?.flatNumber ?: "",
            deliveryAddressCustomerComment = cartValue?.delivery?.customerComment ?: "",
            isDelivery = isDelivery(cartValue?.delivery?.serviceType),
            originalPrice = originalPrice,
            deliveryCost = deliveryCost,
            originalDeliveryCost = 0,
            discount = discountEntity,
            totalPrice = totalPrice,
            activePrice = activePrice,
            currencySymbol = currencySymbol,
            deliveryTime = cartValue?.delivery?.deliveryTime ?: "",
            pickupTime = cartValue?.delivery?.deliveryTime ?: "",
            nowIntervalName = context.getString(R.string.checkout_select_time_now),
            errorCodeString = errors?.firstOrNull()?.code ?: "no_error",
            takeawayType = takeawayType,
            serviceType = serviceType,
            deliveryInactive = deliveryInactive,
            deliveryInactiveCode = deliveryInactiveCode,
            deliveryInactiveReason = deliveryInactiveReason,
            street = cartValue?.delivery?.logistics?.components?.street ?: "",
            houseNumber = cartValue?.delivery?.logistics?.components?.houseNumber ?: "",
            paymentProviderId = cartValue?.payments?.firstOrNull()?.paymentDataOption?.providerId
                ?: "",
            paymentMethodType = cartValue?.payments?.firstOrNull()?.paymentDataOption?.methodType
                ?: "",
            paymentMethodId = cartValue?.payments?.firstOrNull()?.paymentDataOption?.methodId ?: "",
            paymentMethodName = cartValue?.payments?.firstOrNull()?.paymentDataOption?.methodName
                ?: "",
            deliveryAddressString = cartValue?.delivery?.storeId ?: "",
            customerOriginId = cartValue?.customer?.originId ?: 0,
            customerKfcId = cartValue?.customer?.kfcId ?: "",
            customerKfcLanguage = cartValue?.customer?.language ?: "",
            customerKfcEmail = cartValue?.customer?.email ?: "",
            customerKfcPhone = cartValue?.customer?.phone ?: "",
            billingEmail = "",
        )
        return checkoutEntity
    }

    /**
     * Stores at most one discount. An empty list gives a placeholder with empty strings, zero ids
     * and amounts, no conditions and isActive false. Both toCheckoutEntity overloads always get a
     * non-null DiscountEntity from here.
     */
    private fun toDiscountEntity(discountDtoList: List<Discounts>, locale: String): DiscountEntity {

        return if (discountDtoList.isEmpty()) {
            DiscountEntity(
                "", 0, 0, emptyList(), "", false, "", "", "", ""
            )
        } else {
            // Any discounts after the first are ignored.
            val discountDto = discountDtoList.first()
            val discount = discountDto.discount

            // conditionString keeps, in order, each condition hint for the requested locale,
            // dropping conditions with no hint for that locale: hints {en: "Min 10"} and {de:
            // "..."} with locale "en" give ["Min 10"]. isActive is true when inactiveCode is null,
            // empty or blank, so an inactiveCode of " " counts as active while " " is still stored
            // as the code.
            DiscountEntity(
                discountId = discount?.discountId ?: "",
                cartDiscountId = discountDto.cartDiscountId ?: 0,
                discountAmount = discountDto.amount ?: 0,
                conditionString = discount?.conditions?.map { it.hint?.get(locale) ?: "" }
                    ?.filter { it.isNotEmpty() } ?: emptyList(),
                discountTitle = discount?.title ?: "",
                isActive = discountDto.inactiveCode.isNullOrBlank(),
                inactiveCode = discountDto.inactiveCode ?: "",
                discountDescription = discount?.description?.get(locale) ?: "",
                discountFeedDescription = discount?.feedDescription?.get(locale) ?: "",
                promoCodeTitle = discountDto.promocode ?: ""
            )
        }
    }

    /**
     * Builds cart item rows from an order-status response and tags each with the caller's cartId
     * as a string. A missing cart or a null item list gives an empty list. Every item must have an
     * itemId, because !! throws a NullPointerException on a null one. A missing image still yields
     * "$cdnBaseUrl/", with nothing after the slash.
     */
    fun toCartItemEntityList(orderStatusResponseDto: OrderStatusResponseDto,cartId:Int,localeKey: String,cdnBaseUrl: String): List<CartItemEntity> {
        val cartValue = orderStatusResponseDto.value?.cart
        val cartItemList = mutableListOf<CartItemEntity>()

        // Returning here means a missing cart never reaches the !! calls below.
        if(cartValue == null)
            return emptyList()

        // map is used only for its side effect; the rows are collected through cartItemList.add,
        // and the list that map returns is discarded.
        cartValue.items?.map {
            val item = CartItemEntity(
                id = it.itemId!!.toString(),
                cartId = cartId.toString(),
                productId = it.product?.productId ?: 0,
                title = it.product?.translation?.get(localeKey)?.title ?: "",
                price = it.price?.amount ?: 0,
                priceTotal = it.total?.amount ?: 0,
                priceCurrency = cartValue.currency?.let { CurrencyDictionary.currencyMap[it] } ?: cartValue.currency ?: "",
                originalPriceTotal = it.originalAmount ?: 0,
                discountAmount = it.discountAmount ?: 0,
                quantity = it.quantity ?: 0,
                imageSrc = "$cdnBaseUrl/${it.product?.media?.image ?: ""}",
                inactive = it.inactive ?: false,
                inactiveCode = it.inactiveCode ?: "",
                inactiveReason = it.inactiveReason ?: "",
                isDeletable = it.isDeletable ?: true,
                type = it.productType ?: "",
                isCoupon = false,
                recommendationIds = it.product?.recommendations?.joinToString() ?: "",
            )
            // Items keep the response order. recommendationIds joins the product's recommendation
            // ids with ", " (the joinToString default), and an item whose product has no
            // recommendations gets "".
            cartItemList.add(
                item
            )
        }
        return cartItemList
    }

    /**
     * Same mapping as the order-status overload, except that cartId comes from the response itself
     * and the image URL is built through composeImageSrc. cartValue.cartId!! is evaluated per item
     * only, so a null cartId throws only when at least one item exists.
     */
    fun toCartItemEntityList(cartResponseDto: CartResponseDto, localeKey: String, cdnBaseUrl: String): List<CartItemEntity> {
        val cartValue = cartResponseDto.cartValue
        val cartItemList = mutableListOf<CartItemEntity>()

        if(cartValue == null)
            return emptyList()

        // Every item's price currency is resolved from the cart-level currency through the same
        // map-then-raw-code fallback as currencySymbol.
        cartValue.items?.map {
            val item = CartItemEntity(
                id = it.itemId!!.toString(),
                cartId = cartValue.cartId!!.toString(),
                productId = it.product?.productId ?: 0,
                title = it.product?.translation?.get(localeKey)?.title ?: "",
                price = it.price?.amount ?: 0,
                priceTotal = it.total?.amount ?: 0,
                priceCurrency = cartValue.currency?.let { CurrencyDictionary.currencyMap[it] } ?: cartValue.currency ?: "",
                originalPriceTotal = it.originalAmount ?: 0,
                discountAmount = it.discountAmount ?: 0,
                quantity = it.quantity ?: 0,
                imageSrc = composeImageSrc(cdnBaseUrl, it.product?.media?.image.orEmpty()),
                inactive = it.inactive ?: false,
                inactiveCode = it.inactiveCode ?: "",
                inactiveReason = it.inactiveReason ?: "",
                isDeletable = it.isDeletable ?: true,
                type = it.productType ?: "",
                isCoupon = false,
                recommendationIds = it.product?.recommendations?.joinToString() ?: "",
            )
            cartItemList.add(
                item
            )
        }
        return cartItemList
    }

    /**
     * Flattens every item's modifiers into ModifierEntity rows, each linked to its cart item
     * through cart_item_id. Repeats are then collapsed into one row per distinct modifier.
     * Modifier elements may be null; a null one still yields a row, with title "", groupType "",
     * modifierId 0 and quantity 1. A missing cart or missing item list gives an empty list.
     */
    fun toModifierEntityList(cartResponseDto: CartResponseDto, localeKey: String): List<ModifierEntity> {
        val cartValue = cartResponseDto.cartValue
        if (cartValue == null) return emptyList()

        // The title is taken in the requested locale, and a modifier without a quantity counts as
        // 1.
        val modifierList = cartValue.items?.flatMap { currentCartItem ->
            currentCartItem.modifiers?.map {
                ModifierEntity(
                    title = it?.modifier?.title?.get(localeKey) ?: "",
                    groupType = it?.groupType ?: "",
                    modifierId = it?.modifierId ?: 0,
                    quantity = it?.quantity ?: 1,
                    cart_item_id = currentCartItem.itemId!!.toString()
                )
            } ?: emptyList()
        } ?: emptyList()

        // A repeated modifier raises the quantity of the first entry with the same cart item and title
        val mergedList = mutableListOf<ModifierEntity>()
        // A modifier already in the merged list (by data-class equality on all fields except
        // quantity) is not added again; its count goes up on the first entry with the same cart
        // item and title. For example, two identical "Extra sauce" entries with quantity 1 on item
        // "7" give one entry with quantity 2, while entries differing in any field stay separate.
        modifierList.forEach { modifierEntity ->
            if (mergedList.none { it.copy(quantity = modifierEntity.quantity) == modifierEntity }) {
                // The first occurrence keeps its own quantity from the response.
                mergedList.add(modifierEntity)
            } else {
                // The row that is raised is the first one with the same cart item and title, which
                // need not be the row that matched above if two rows share item and title but
                // differ elsewhere.
                mergedList.firstOrNull {
                    it.cart_item_id == modifierEntity.cart_item_id && it.title == modifierEntity.title
                }?.let {
                    val existing = mergedList[mergedList.indexOf(it)]
                    // The increment is always 1, whatever the repeated entry's quantity: entries
                    // with quantities 2 and then 3 give one row with quantity 3. The row is
                    // changed in place, so the rows in mergedList must be mutable.
                    existing.quantity = existing.quantity + 1
                }
            }
        }
        return mergedList
    }

    /**
     * Order-status counterpart that returns the flattened rows without merging, so repeated
     * modifiers stay as separate rows. Unlike the cart overload, modifier elements are treated as
     * non-null here. An item with modifiers but no itemId throws at !!.
     */
    fun toModifierEntityList(orderStatusResponseDto: OrderStatusResponseDto, localeKey: String): List<ModifierEntity> {
        val cartValue = orderStatusResponseDto.value?.cart ?: return emptyList()
        return cartValue.items?.flatMap { currentCartItem ->
            currentCartItem.modifiers?.map {
                ModifierEntity(
                    title = it.modifier?.title?.get(localeKey) ?: "",
                    groupType = it.groupType ?: "",
                    modifierId = it.modifierId ?: 0L,
                    quantity = it.quantity ?: 1,
                    cart_item_id = currentCartItem.itemId!!.toString()
                )
            } ?: emptyList()
        } ?: emptyList()
    }

    /**
     * Turns the delivery cost levels into ladder rows keyed by the cart id, with missing cost or
     * minimum order amount stored as 0. For example, a level with cost 5 and minOrderAmount 20
     * becomes a row (cartId, 5, 20). The !! on cartId runs only when at least one level exists.
     */
    fun toDeliveryLadderEntityList(cartResponseDto: CartResponseDto): List<DeliveryLadderEntity> {
        val cartValue = cartResponseDto.cartValue
        if (cartValue == null) return emptyList()
        val ladderEntityList = mutableListOf<DeliveryLadderEntity>()

        // As in the cart item mappers, map only drives the loop; the rows are collected through
        // add.
        cartValue.delivery?.logistics?.conditions?.deliveryCostLevels?.map {
            val item = DeliveryLadderEntity(
                cartValue.cartId!!.toString(),
                it.cost ?: 0,
                it.minOrderAmount ?: 0,
            )
            ladderEntityList.add(item)
        }
        return ladderEntityList
    }

    /**
     * Joins the base and path with a single "/" and adds nothing else, so an empty path yields
     * "base/".
     */
    private fun composeImageSrc(cdnBaseUrl: String, imagePath: String): String {
        return "$cdnBaseUrl/$imagePath"
    }
}
