/*
 * Maps each order type to its exact backend string.
 */
package com.cymero.network.dto.recommendations

enum class RecommendationOrderType(val backendValue: String) {
    DELIVERY(backendValue = "Delivery"),
    CLICK_COLLECT(backendValue = "ClickCollect"),
}
