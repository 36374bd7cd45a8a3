/*
 * Maps an inactive-service code to the string resources shown when delivery or click-and-collect
 * is unavailable. Each constant picks a header and a message resource from the isDelivery flag.
 * All six constants share the same delivery or click-and-collect header, while the message varies
 * by code. A raw code string is first turned into a constant by toInactiveCodeEnumItem, and that
 * constant's two getters then supply the resource ids.
 */
package com.cymero.modules.checkout.domain.models.delivery

import com.cymero.R

/**
 * inactiveCodeString is not read by the lookup below, which matches its own literals.
 */
enum class InactiveCodeEnum(val inactiveCodeString: String) {
    ADDRESS("address") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_header else R.string.inactive_click_collect_header
        }

        override fun getMessageStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_address_info else R.string.inactive_cc_address_info
        }
    },
    STORE("store") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_header else R.string.inactive_click_collect_header
        }

        override fun getMessageStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_store_info else R.string.inactive_cc_store_info
        }
    },
    SERVICE("service") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_header else R.string.inactive_click_collect_header
        }

        override fun getMessageStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_service_info else R.string.inactive_cc_service_info
        }
    },
    BLOCKED("blocked") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_header else R.string.inactive_click_collect_header
        }

        override fun getMessageStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_blocked_info else R.string.inactive_cc_blocked_info
        }
    },
    INTERVAL("interval") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_header else R.string.inactive_click_collect_header
        }

        override fun getMessageStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_interval_info else R.string.inactive_cc_interval_info
        }
    },
    NO_CODE("no_code") {
        override fun getHeaderStringResource(isDelivery: Boolean): Int {
            return if (isDelivery) R.string.inactive_delivery_header else R.string.inactive_click_collect_header
        }

        // Ignores isDelivery and gives the same error message in both modes.
        override fun getMessageStringResource(isDelivery: Boolean): Int {
            return R.string.inactive_error_info
        }
    };

    abstract fun getHeaderStringResource(isDelivery: Boolean): Int
    abstract fun getMessageStringResource(isDelivery: Boolean): Int

    companion object {

        /**
         * Matching is exact and case-sensitive: "address" gives ADDRESS but "Address" gives
         * SERVICE, and the empty string is the only input that gives NO_CODE.
         */
        fun toInactiveCodeEnumItem(inactiveCode: String): InactiveCodeEnum {
            // Any code not listed, including "no_code" itself and "cart.validation.delivery_time",
            // falls back to SERVICE.
            return when(inactiveCode) {
                "address" -> ADDRESS
                "store" -> STORE
                "service" -> SERVICE
                "blocked" -> BLOCKED
                "interval" -> INTERVAL
                "" -> NO_CODE
                "cart.validation.delivery_time" -> SERVICE
                else -> SERVICE
            }
        }
    }
}
