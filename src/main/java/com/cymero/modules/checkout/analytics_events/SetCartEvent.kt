/*
 * Turns a cart's item list into a "SetCart" event that targets only Galvenor. For the event
 * parameters, it serializes the items with Gson and places them under the "items" key. For the
 * Galvenor operation body, getBody groups items by product id, adds up their quantities, and uses
 * the first item's price, rounded by PriceHelper. sendByProxy returns false for this event.
 */
package com.cymero.modules.checkout.analytics_events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.Gson
import com.cymero.extensions.convertJsonToArray
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.checkout.data.dto.Item
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.utils.checkout.PriceHelper
import org.json.JSONArray

class SetCartEvent(
    private val cartItemResponse: List<Item>
): GalvenorAnalyticsEvent, AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.GALVENOR)
    }

    /**
     * Only Galvenor receives the cart item list; other systems get an empty map.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return when (system) {
            AnalyticsSystem.GALVENOR -> {
                createSetCartEventData()
            }
            else -> emptyMap()
        }
    }

    private fun createSetCartEventData(): Map<String, Any> {
        val json = Gson().toJson(cartItemResponse)
        // Converts the items to JSON and back so that convertJsonToArray receives a JSONArray. If
        // that call returns null, the map is empty and has no "items" key at all.
        return convertJsonToArray(JSONArray(json))?.let { mapOf("items" to it) } ?: emptyMap()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "SetCart"
    }

    override fun sendByProxy() = false

    override fun getBody(): OperationBodyRequestBase {
        val groupedProducts = cartItemResponse.groupBy { it.productId }

        val productList = groupedProducts.map { (_, items) ->
            val firstItem = items.firstOrNull()
            // groupBy never produces an empty group, so reduce always has at least one element. A
            // null quantity counts as 0; for example, quantities 2, null and 1 add up to 3.
            val totalQuantity = items.map { it.quantity ?: 0 }.reduce { acc, i -> acc + i }

            ProductData(
                product = Product(ids = mapOf("kFCSystem" to (firstItem?.productId ?: 0))),
                count = totalQuantity,
                price = PriceHelper.divisionWithRounding(firstItem?.price?.amount ?: 0).toString()
            )
        }

        return SetCartGalvenorBody(productList = productList)
    }

    data class SetCartGalvenorBody(
        val productList: List<ProductData>
    ): OperationBodyRequestBase()

    data class ProductData(
        val product: Product,
        val count: Int,
        val price: String
    )

    data class Product(
        val ids: Map<String, Int>
    )
}
