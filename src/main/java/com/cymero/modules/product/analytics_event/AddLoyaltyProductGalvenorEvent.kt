/*
 * An analytics event whose getBody builds a nested Galvenor operation request from a customer id,
 * a product id and a unit price. The numeric ids and the price become strings. The nested data
 * classes exist only to give the JSON its shape through their SerializedName keys.
 */
package com.cymero.modules.product.analytics_event

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Sent only to Galvenor, whenever a loyalty product is added to a list.
 */
class AddLoyaltyProductGalvenorEvent(val kfcId: String, val productId: Int, val pricePerItem: Int) :
    AnalyticsEvent,
    GalvenorAnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.GALVENOR)

    /**
     * The same name is returned for every system, because the system argument is ignored.
     */
    override fun eventName(system: AnalyticsSystem): String {
        return "Website.AddProductListLoyalty"
    }

    /**
     * No condition suppresses sending.
     */
    override fun isSendable(): Boolean {
        return true
    }

    /**
     * Example: kfcId "42", productId 7 and pricePerItem 150 serialize under these keys as
     * {"customer":{"ids":{"iDWebSite":"42"}},"addProductToList":{"product":{"ids":{"kFCSystem":"7"}},"pricePerItem":"150"}}.
     */
    override fun getBody(): OperationBodyRequestBase {
        return AddProductListLoyaltyRequest(
            Customer(UserIds(kfcId)),
            AddProductToListRequest(
                Product(ProductIds(productId.toString())),
                pricePerItem.toString()
            )
        )
    }

    /**
     * This is the only class that extends OperationBodyRequestBase, so it is the root of the body.
     */
    data class AddProductListLoyaltyRequest(
        @SerializedName("customer")
        private val customer: Customer,
        @SerializedName("addProductToList")
        private val addProductToList: AddProductToListRequest
    ) : OperationBodyRequestBase()

    data class AddProductToListRequest(
        @SerializedName("product")
        private val product: Product,
        @SerializedName("pricePerItem")
        private val pricePerItem: String
    )

    data class Product(
        @SerializedName("ids")
        private val productIds: ProductIds
    )

    data class ProductIds(
        @SerializedName("kFCSystem")
        private val kFCSystem: String
    )

    data class Customer(
        @SerializedName("ids")
        private val ids: UserIds
    )

    data class UserIds(
        @SerializedName("iDWebSite")
        private val iDWebSite: String
    )
}
