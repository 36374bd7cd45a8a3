/*
 * Lists the order modes, each with a fixed English display title.
 */
package com.cymero.domain.models.checkout

enum class TakeawayTypeEnum(
    val title: String
) {

    TAKEAWAY(title = "Takeaway"),
    INHOUSE(title = "Inhouse"),
    DELIVERY(title = "Delivery"),

}
