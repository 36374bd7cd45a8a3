/*
 * Maps raw delivery-type strings onto two enum values; isDelivery builds on parseType and returns
 * false for null input.
 */
package com.cymero.model.cart.delivery

import java.util.Locale

enum class DeliveryTypeEnum {
    DELIVERY_TYPE, CLICK_COLLECT_TYPE;

    companion object {
        private const val DELIVERY = "delivery"
        const val CLICK_COLLECT = "clickCollect"

        fun isDelivery(type: String?): Boolean {
            if (type == null) {
                return false
            } else return parseType(type) == DELIVERY_TYPE
        }

        /**
         * Trims the input and lowercases it with Locale.ROOT, so " Delivery " gives DELIVERY_TYPE;
         * every other string gives CLICK_COLLECT_TYPE.
         */
        fun parseType(type: String) =
            if (type.trim().lowercase(Locale.ROOT) ==
                DELIVERY.lowercase(Locale.ROOT)
            ) {
                DELIVERY_TYPE
            } else {
                if (type.trim().lowercase(Locale.ROOT) ==
                    CLICK_COLLECT.lowercase(Locale.ROOT)
                ) {
                    CLICK_COLLECT_TYPE
                } else {
                    CLICK_COLLECT_TYPE
                }
            }
    }
}
