/*
 * Three takeaway modes, each paired with a fixed human-readable title.
 */
package com.cymero.modules.checkout.domain.models

enum class TakeawayTypeEnum(val title: String) {
    TAKEAWAY("Takeaway"),
    INHOUSE("Inhouse"),
    DELIVERY("Delivery")
}
