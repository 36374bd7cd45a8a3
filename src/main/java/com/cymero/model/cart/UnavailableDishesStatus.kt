/*
 * Kinds of store, address or fulfilment switch, each with a fixed status string.
 */
package com.cymero.model.cart

enum class UnavailableDishesStatus(val statusString: String) {
    STORE_CHANGED("storeToStore"),
    ADDRESS_CHANGED("addressToAddress"),
    DELIVERY_TO_CLICK_COLLECT("deliveryToClickCollect"),
    CLICK_COLLECT_TO_DELIVERY("clickCollectToDelivery")
}
