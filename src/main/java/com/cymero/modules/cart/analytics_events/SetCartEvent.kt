/*
 * Turns cart items into one summary entry per product for AnalyticsSystem.GALVENOR, by two paths.
 * eventParams puts the summary under "items", while getBody wraps it as a request body whose Gson
 * field name is "productList". Both paths call buildProductList again, so each reflects items at
 * the moment of the call.
 */
package com.cymero.modules.cart.analytics_events

import com.google.gson.annotations.SerializedName
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.network.dto.cart.Item
import com.cymero.utils.checkout.PriceHelper
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

class SetCartEvent(private val items: List<Item>) : GalvenorAnalyticsEvent, AnalyticsEvent {

    override fun isSendable(): Boolean = false

    /**
     * Only Galvenor gets the product list; any other system gets an empty map.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = when (system) {
        AnalyticsSystem.GALVENOR -> mapOf("items" to buildProductList())
        else -> emptyMap()
    }

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    override fun eventName(system: AnalyticsSystem): String = "SetCart"

    // Groups cart items by product, summing their quantities and taking the price of the first item.
    fun buildProductList(): ArrayList<ProductData> {
        // Groups keep the order in which each product first appears, because groupBy returns a
        // LinkedHashMap. For example, product ids 5, 7, 5 give the groups 5 then 7.
        val groupByProduct = items.groupBy { it.productId }
        val list: ArrayList<ProductData> = ArrayList(groupByProduct.size)
        for (v in groupByProduct) {
            list.add(
                ProductData(
                    product = Product(
                        ids = mapOf("kFCSystem" to (v.value.firstOrNull()?.productId ?: 0))
                    ),
                    count = v.value.map { it.quantity ?: 0 }
                        .reduce { acc, i -> acc + i },
                    price = PriceHelper.toMajorUnits(v.value.firstOrNull()?.price?.amount ?: 0).toString(),
                )
            )
        }
        return list
    }

    override fun getBody(): OperationBodyRequestBase = SetCartGalvenorBody(buildProductList())

    data class SetCartGalvenorBody(
        @SerializedName("productList")
        val productList: List<ProductData>,
    ) : OperationBodyRequestBase()

    data class ProductData(
        @SerializedName("product")
        val product: Product,
        @SerializedName("count")
        val count: Int,
        @SerializedName("price")
        val price: String,
    )

    data class Product(
        @SerializedName("ids")
        val ids: Map<String, Int>,
    )
}
