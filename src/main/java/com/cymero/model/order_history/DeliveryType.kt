/*
 * Order delivery types, each paired with a string resource id as its title, not text.
 */
package com.cymero.model.order_history

import ru.cymero.kfc_delivery.R

enum class DeliveryType(val title: Int) {
    INHOUSE(R.string.delivery_type_inhouse),
    TAKEAWAY(R.string.delivery_type_takeaway),
    DELIVERY(R.string.delivery_type_delivery),
    UNKNOWN(R.string.delivery_type_unknown),
}
