package com.cymero.modules.order_history.domain.models

import com.cymero.R

/**
 * Lists delivery types, each bound to a string resource id in title, not the text itself.
 */
enum class DeliveryType(val title: Int) {
    INHOUSE(R.string.delivery_type_inhouse),
    TAKEAWAY(R.string.delivery_type_takeaway),
    DELIVERY(R.string.delivery_type_delivery),
    UNKNOWN(R.string.delivery_type_unknown)
}
