/*
 * Describes a cart item by id, title, integer price, currency and image. The hand-written equals,
 * hashCode and toString each cover all five fields, as a generated data class would.
 */
package com.cymero.model

class UnavailableCartItems(
    val id: String,
    val title: String,
    val price: Int,
    val currency: Currency,
    val image: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnavailableCartItems) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (price != other.price) return false
        // Currency subtypes are singleton objects without an equals override, so this compares by
        // identity.
        if (currency != other.currency) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + price
        result = 31 * result + currency.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        // currency prints through Currency.toString, which gives its symbol.
        return "UnavailableCartItems(id=$id, title=$title, price=$price, " +
            "currency=$currency, image=$image)"
    }
}
