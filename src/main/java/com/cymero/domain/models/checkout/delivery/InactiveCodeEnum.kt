/*
 * Turns an inactive-reason code string into a constant that picks Android string resource ids for
 * a header and a message. Callers first convert the raw code with toInactiveCodeEnumItem, then ask
 * that constant for its header and message ids, passing whether the flow is delivery or click and
 * collect. Every constant returns the same header pair, so only the message differs between
 * constants, and NO_CODE ignores the flag for its message.
 */
package com.cymero.domain.models.checkout.delivery

import com.cymero.R

/**
 * inactiveCodeString holds each constant's code text, but the lookup in the companion matches
 * string literals and does not read this field.
 */
enum class InactiveCodeEnum(val inactiveCodeString: String) {

    ADDRESS("address") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_header
                } else {
                    R.string.inactive_click_collect_header
                }

        override fun getMessageStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_address_info
                } else {
                    R.string.inactive_cc_address_info
                }
    },
    STORE("store") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_header
                } else {
                    R.string.inactive_click_collect_header
                }

        override fun getMessageStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_store_info
                } else {
                    R.string.inactive_cc_store_info
                }
    },
    SERVICE("service") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_header
                } else {
                    R.string.inactive_click_collect_header
                }

        override fun getMessageStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_service_info
                } else {
                    R.string.inactive_cc_service_info
                }
    },
    BLOCKED("blocked") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_header
                } else {
                    R.string.inactive_click_collect_header
                }

        override fun getMessageStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_blocked_info
                } else {
                    R.string.inactive_cc_blocked_info
                }
    },
    INTERVAL("interval") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_header
                } else {
                    R.string.inactive_click_collect_header
                }

        override fun getMessageStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_interval_info
                } else {
                    R.string.inactive_cc_interval_info
                }
    },

    /**
     * NO_CODE is chosen for an empty code and gives one error message for both flows.
     */
    NO_CODE("no_code") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int =
                if (isDelivery) {
                    R.string.inactive_delivery_header
                } else {
                    R.string.inactive_click_collect_header
                }

        override fun getMessageStringResource(isDelivery: Boolean): Int =
                R.string.inactive_error_info
    };

    /**
     * Returns the delivery header when isDelivery is true and the click and collect header
     * otherwise, identically for all six constants.
     */
    abstract fun getHeaderStringResource(isDelivery: Boolean): Int
    /**
     * Message ids vary per constant, for example STORE with false gives inactive_cc_store_info.
     */
    abstract fun getMessageStringResource(isDelivery: Boolean): Int

    companion object {
        /**
         * Matching is exact and case-sensitive, and unknown codes and
         * "cart.validation.delivery_time" both fall back to SERVICE, so it never throws. For
         * example, "Store" is not "store" and yields SERVICE, while "" yields NO_CODE.
         */
        fun toInactiveCodeEnumItem(inactiveCode: String): InactiveCodeEnum {
            return when (inactiveCode) {
                "address" -> ADDRESS
                "store" -> STORE
                "interval" -> INTERVAL
                "blocked" -> BLOCKED
                "cart.validation.delivery_time" -> SERVICE
                "service" -> SERVICE
                "" -> NO_CODE
                else -> SERVICE
            }
        }
    }
}
