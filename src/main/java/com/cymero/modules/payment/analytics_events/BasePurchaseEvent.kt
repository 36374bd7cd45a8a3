/*
 * Builds one shared parameter map for every purchase event: subclasses pass order data to the
 * constructor and supply only an event name, and sometimes a target list, while eventParams is
 * final, so all purchase events send the same keys. Per-item data is flattened into parallel lists
 * of names, product ids and prices. Only APPS_FLYER gets four extra af_ keys on top of the common
 * set.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.Currency
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.order_history.Line
import com.cymero.utils.checkout.PriceHelper

abstract class BasePurchaseEvent(
    val orderId: String,
    val items: List<Line>,
    val revenue: Int,
    val currency: Currency,
    val orderType: String,
    val storeId: String,
    val paymentType: String,
    val promocode: String,
    val deliveryTime: String,
    val clickAndCollectType: String
) : AnalyticsEvent {

    /**
     * The map is rebuilt on every call, and the system argument is the only input that changes its
     * contents.
     */
    final override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        buildMap<String, Any> {
            put("order_id", orderId)
            put("revenue", revenue)
            // Any order type that DeliveryTypeEnum.isDelivery rejects is sent as one fixed string,
            // so the pickup variant is visible only under clickandcollect_type.
            put("order_type",
                if (DeliveryTypeEnum.isDelivery(orderType)) orderType
                else "Click&Collect")
            put("restaurant_selected", storeId)
            put("payment_type", paymentType)
            put("promocode", promocode)
            put("delivery_time", deliveryTime)
            // A null title or a missing "ru" entry gives an empty string, so this list keeps the
            // same length and order as product_id and price.
            put("item_name", items.map { it.title?.get("ru").orEmpty() })
            put("product_id", items.map { it.productId })
            // A null unitPrice is converted as 0 rather than being dropped, which keeps the list
            // aligned with the other item lists.
            put("price", items.map { PriceHelper.toMajorUnits(it.unitPrice ?: 0) })
            // This counts lines in items and does not sum any per-line amount, so two lines give
            // 2.
            put("quantity", items.size)
            put("clickandcollect_type", clickAndCollectType)
            when (system) {
                AnalyticsSystem.APPS_FLYER -> {
                    put("af_content_id", items.map { it.productId })
                    put("af_content_type", items.map { it.productType })
                    put("af_receipt_id", orderId)
                    put("af_currency", currency)
                }
                else -> {}
            }
        }
}
