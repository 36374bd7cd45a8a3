/*
 * Recommendation kind, where each constant keeps the lowercase string the backend uses.
 */
package com.cymero.network.dto.recommendations.product

enum class ProductRecType(val backendValue: String) {
    PRODUCTS("products"),
    COMBO("combo")
}
