/*
 * Kinds of store, address or fulfilment-mode switch, each paired with a fixed string in
 * statusString.
 */
package com.cymero.domain.models.checkout

enum class UnavailableDishesStatus(val statusString: String) {
    STORE_CHANGED("storeToStore"),
    ADDRESS_CHANGED("addressToAddress"),
    DELIVERY_TO_CLICK_COLLECT("deliveryToClickCollect"),
    CLICK_COLLECT_TO_DELIVERY("clickCollectToDelivery")
}
