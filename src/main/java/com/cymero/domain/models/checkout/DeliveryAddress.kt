/*
 * Holds four strings for entrance, floor, flat and customer comment, compared by value.
 */
package com.cymero.domain.models.checkout

data class DeliveryAddress(val entrance: String, val floor: String, val flatNumber: String, val customerComment: String)
