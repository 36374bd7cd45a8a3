/*
 * Builds the SetCart analytics event for the Galvenor system from a list of cart items.
 * eventParams sends the items, serialized to JSON, under items. getBody groups the items by
 * product id into a request body with summed quantities and one price per product. Both methods
 * read the same item list and hold no other state.
 */
package com.cymero.domain.interactors.checkout.analytics_events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.Gson
import com.cymero.data.dto.cart.Item
import com.cymero.extensions.convertJsonToArray
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.utils.checkout.PriceHelper
import org.json.JSONArray

class SetCartEvent(private val cartItemResponse: List<Item>) :
    GalvenorAnalyticsEvent,
    AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    /**
     * Any other system gets an empty map.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = when (system) {
        AnalyticsSystem.GALVENOR -> createSetCartEventData()
        else -> emptyMap()
    }

    private fun createSetCartEventData(): Map<String, Any> {
        // The items go through Gson into a JSONArray, and a null conversion result gives an empty
        // map.
        val cartData = convertJsonToArray(JSONArray(Gson().toJson(cartItemResponse)))
        return if (cartData == null) {
            emptyMap()
        } else {
            mapOf("items" to cartData)
        }
    }

    override fun getBody(): OperationBodyRequestBase {
        // One entry per product id, with the quantities of all its cart lines summed
        val productList = cartItemResponse.groupBy { it.productId }.map { mapForProduct ->

            val cartItem = mapForProduct.value.firstOrNull()
            // Null quantities count as 0, so quantities 2, null and 1 sum to 3, and groupBy never
            // gives reduce an empty group.
            val totalQuantity =
                mapForProduct.value.map { it.quantity ?: 0 }.reduce { summ, i -> summ + i }
            val product = Product(
                ids = mapOf(
                    "kFCSystem" to (cartItem?.productId
                        ?: 0)
                )
            )
            // The price comes only from the group's first line, is passed through
            // PriceHelper.divisionWithRounding, and is turned into a string.
            ProductData(
                product,
                totalQuantity,
                PriceHelper.divisionWithRounding(cartItem?.price?.amount ?: 0).toString()
            )
        }
        return SetCartGalvenorBody(productList)
    }

    override fun eventName(system: AnalyticsSystem) = "SetCart"

    data class Product(val ids: Map<String, Int>)

    data class ProductData(val product: Product, val count: Int, val price: String)

    data class SetCartGalvenorBody(val productList: List<ProductData>) : OperationBodyRequestBase()

    override fun sendByProxy(): Boolean = false
}
