/*
 * Maps each known subscription type string to the string resource used as its title.
 */
package com.cymero.model.settings

import ru.cymero.kfc_delivery.R

enum class SubscriptionTitleMap(val type: String, val resId: Int) {
    PUSH("mobilePush", R.string.settings_subscribe_push),
    EMAIL("email", R.string.settings_subscribe_email),
    SMS("sms", R.string.settings_subscribe_sms)
}
