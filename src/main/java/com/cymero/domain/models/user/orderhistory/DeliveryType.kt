/*
 * Enumerates delivery types, each carrying the string resource id used to display its title;
 * UNKNOWN has a resource of its own.
 */
package com.cymero.domain.models.user.orderhistory

import androidx.annotation.StringRes
import com.cymero.R

enum class DeliveryType(@StringRes val title: Int) {
    INHOUSE(R.string.delivery_type_inhouse),
    TAKEAWAY(R.string.delivery_type_takeaway),
    DELIVERY(R.string.delivery_type_delivery),
    UNKNOWN(R.string.delivery_type_unknown)
}
