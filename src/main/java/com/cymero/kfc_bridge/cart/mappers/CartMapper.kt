/*
 * Moves cart data across the React Native bridge in both directions. Recommendation ids go out as
 * a native string array. Recommended items come back as a ReadableArray, which is parsed with Gson
 * inside a deferred Single. A CheckoutModel is flattened into a nested WritableMap: private
 * extension helpers each build one sub-map (items, modifiers, delivery, logistics, payment), and
 * the public method assembles them.
 */
package com.cymero.kfc_bridge.cart.mappers

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeArray
import com.google.gson.Gson
import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.domain.models.CurrencyDictionary
import com.cymero.kfc_bridge.cart.dto.RecommendationsReactDto
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.RecommendedItemsModel
import com.cymero.modules.menu.domain.models.Product
import io.reactivex.Single

internal object CartMapper {
    /**
     * This function transform list: List<String> recommendationIds to WritableNativeArray
     */
    fun mapToReactWritableArray(recommendationIds: List<String>): WritableNativeArray {
        // Ids are pushed in list order; an empty list gives an empty array.
        return WritableNativeArray().also {
            recommendationIds.forEach { productId -> it.pushString(productId) }
        }
    }

    /**
     * This function take ReadableArray sources from catalyst integration and transform it to
     * List<RecommendedItemsModel>
     */
    fun mapToRecommendedItemsModel(
        sources: ReadableArray,
        language:String
    ): Single<List<RecommendedItemsModel>> {
        // fromCallable defers parsing until subscription, and a Gson parse failure reaches the
        // subscriber as an error of the Single rather than being thrown here.
        return Single.fromCallable {
            // The text form of the array is parsed as JSON, so it must match the shape of
            // RecommendationsReactDto.
            Gson().fromJson(
                sources.toString(),
                RecommendationsReactDto::class.java
            )
        }
            .flatMap { reactRecommendations ->
                Single.just(reactRecommendations.map { item ->
                    RecommendedItemsModel(
                        productId = item.productId ?: 0,
                        productType = when (val productType = item.productType ?: "") {
                            // The type is chosen as for cart items: only the combo key yields
                            // COMBO, and anything else, including a missing key, yields DISH.
                            MenuMapper.ProductTypeEnum.DISH.key -> Product.ProductType.DISH
                            MenuMapper.ProductTypeEnum.COMBO.key -> Product.ProductType.COMBO
                            else -> Product.ProductType.DISH
                        },
                        isCoupon = false,
                        amount = item.price?.amount ?: 0,
                        currency = item.price?.currency ?: "",
                        image = item.media?.image ?: "",
                        title = item.translation?.get(language)?.title ?: "",
                    )
                })
            }
    }

    /**
     * This function take [CheckoutModel] and transform this object to WritableMap
     */
    fun mapToReactWritableMap(checkoutModel: CheckoutModel): WritableMap {
        // The nested item, delivery and payment maps are built first and then attached to the
        // top-level map.
        val cartItems = checkoutModel.getCartItems()
        val delivery = checkoutModel.getDelivery()
        val currentPaymentOption = checkoutModel.getCurrentPayment()
        return Arguments.createMap().apply {
            putInt("cartId", checkoutModel.cartId)
            putMap("delivery", delivery)
            putMap("currentPaymentOption", currentPaymentOption)
            putArray("cartItems", cartItems)
            putInt("totalAmount", checkoutModel.total)
            putInt("activeAmount", checkoutModel.activeAmount)
            // The currency code is looked up from the symbol in the reverse dictionary; a symbol
            // not in it gives null.
            putString("currency", CurrencyDictionary.currencyMapRevert[checkoutModel.currencySymbol])
        }
    }

    private fun CheckoutModel.getCartItems(): WritableArray {
        return Arguments.createArray().also {
            // Each menuList entry becomes one map, in list order; its price, type and coupon flag
            // are not sent.
            menuList.forEach { cartItem ->
                it.pushMap(
                    Arguments.createMap().apply {
                        putString("itemId", cartItem.id)
                        putInt("productId", cartItem.productId)
                        putInt("quantity", cartItem.quantity)
                        putMap("modifiers", cartItem.getCartItemModifiers())
                    }
                )
            }
        }
    }

    private fun CartItem.getCartItemModifiers(): WritableMap {
        return Arguments.createMap().apply {
            modifiers.forEach {
                // Modifiers become keys of one map, with each quantity as the value. A repeated
                // modifierId overwrites the earlier entry, e.g. ("5",1) then ("5",2) gives
                // {"5":2}.
                putInt(it.modifierId, it.quantity)
            }
        }
    }

    private fun CheckoutModel.getDelivery(): WritableMap {
        return Arguments.createMap().apply {
            putString("type", takeawayType)
            putString("storeId", currentStoreId)
            putString("deliveryTime", deliveryTime)
            putString("serviceType", serviceType)
            // The inactive flag, code and reason are copied from deliveryInactiveModel next to the
            // store and timing fields.
            putBoolean("inactive", deliveryInactiveModel.inactive)
            putString("inactiveCode", deliveryInactiveModel.inactiveCode)
            putString("inactiveReason", deliveryInactiveModel.inactiveReason)
            // The address ends up two levels down, as logistics.components.street and
            // logistics.components.houseNumber.
            putMap("logistics", getLogistics())
        }
    }

    private fun CheckoutModel.getLogistics(): WritableMap {
        return Arguments.createMap().apply {
            putMap("components", getComponents())
        }
    }

    private fun CheckoutModel.getComponents(): WritableMap {
        return Arguments.createMap().apply {
            putString("street", logisticsModel.street)
            putString("houseNumber", logisticsModel.houseNumber)
        }
    }

    /**
     * Payment type, id and name are copied as strings from paymentModel under the
     * currentPaymentOption key.
     */
    private fun CheckoutModel.getCurrentPayment(): WritableMap {
        return Arguments.createMap().apply {
            putString("methodType", paymentModel.methodType)
            putString("methodId", paymentModel.methodId)
            putString("methodName", paymentModel.methodName)
        }
    }

}
