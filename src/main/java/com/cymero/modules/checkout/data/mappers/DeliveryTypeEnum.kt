/*
 * Maps a free-form service type string onto one of two delivery kinds, and answers whether a type
 * that may be null means home delivery.
 */
package com.cymero.modules.checkout.data.mappers

import java.util.Locale

enum class DeliveryTypeEnum {
    DELIVERY_TYPE,
    CLICK_COLLECT_TYPE;

    companion object {
        private const val DELIVERY = "delivery"
        const val CLICK_COLLECT = "clickCollect"

        fun toDeliveryTypeEnum(type: String): DeliveryTypeEnum {
            return when {
                type.trim().lowercase(Locale.ENGLISH) == DELIVERY.lowercase(Locale.ENGLISH) -> {
                    DELIVERY_TYPE
                }

                type.trim().lowercase(Locale.ENGLISH) == CLICK_COLLECT.lowercase(Locale.ENGLISH) -> {
                    CLICK_COLLECT_TYPE
                }

                // Unknown types fall back to click & collect
                else -> {
                    CLICK_COLLECT_TYPE
                }
            }
        }

        fun isDelivery(serviceType: String?): Boolean {
            // A null type gives false, and any text that is not recognised maps to click &
            // collect, so only "delivery" gives true, ignoring case and surrounding spaces.
            val deliveryType = serviceType?.let { toDeliveryTypeEnum(it) } ?: return false
            return deliveryType == DELIVERY_TYPE
        }
    }
}
