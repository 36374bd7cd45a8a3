/*
 * Names three store states, each with the English display label kept in title.
 */
package com.cymero.model.cart.stores

enum class StoreWorkStatus (val title: String) {
    AVAILABLE("Open"),
    CLOSE("Closed"),
    CHOSEN("Chosen")
}
