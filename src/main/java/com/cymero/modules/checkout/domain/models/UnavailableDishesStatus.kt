/*
 * Four kinds of change that can make dishes unavailable, each mapped to a fixed status string.
 */
package com.cymero.modules.checkout.domain.models

enum class UnavailableDishesStatus(val statusString: String) {
    STORE_CHANGED("storeToStore"),
    ADDRESS_CHANGED("addressToAddress"),
    DELIVERY_TO_CLICK_COLLECT("deliveryToClickCollect"),
    CLICK_COLLECT_TO_DELIVERY("clickCollectToDelivery")
}
