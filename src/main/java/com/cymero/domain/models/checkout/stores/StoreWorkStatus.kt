/*
 * Store status values, each paired with a fixed English display title.
 */
package com.cymero.domain.models.checkout.stores

enum class StoreWorkStatus(val title: String) {
    AVAILABLE("Open"),
    CLOSE("Closed"),
    CHOSEN("Chosen")
}
