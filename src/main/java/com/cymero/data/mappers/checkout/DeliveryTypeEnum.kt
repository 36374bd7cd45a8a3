/*
 * Turns a service type string into one of two enum values, ignoring case and surrounding
 * whitespace.
 */
package com.cymero.data.mappers.checkout

import java.util.Locale

enum class DeliveryTypeEnum {
    DELIVERY_TYPE,
    CLICK_COLLECT_TYPE;

    companion object {
        private const val DELIVERY = "delivery"
        const val CLICK_COLLECT = "clickCollect"

        /**
         * A null string is treated as empty, which becomes CLICK_COLLECT_TYPE, so the result is
         * false. For example, " Delivery " trims and lowercases to "delivery" and gives true.
         */
        fun isDelivery(serviceType: String?): Boolean =
            toDeliveryTypeEnum(serviceType.orEmpty()) == DELIVERY_TYPE


        // Unknown types fall back to click & collect.
        fun toDeliveryTypeEnum(type: String): DeliveryTypeEnum =
            when (type.trim().lowercase(Locale.ENGLISH)) {
                // Lowercasing the constants lets the mixed-case "clickCollect" match the
                // lowercased input.
                DELIVERY.lowercase(Locale.ENGLISH) -> DELIVERY_TYPE
                CLICK_COLLECT.lowercase(Locale.ENGLISH) -> CLICK_COLLECT_TYPE
                else -> CLICK_COLLECT_TYPE
            }

    }
}
