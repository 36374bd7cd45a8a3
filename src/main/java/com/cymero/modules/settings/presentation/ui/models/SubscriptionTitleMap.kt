/*
 * Maps subscription channel keys to string resources for their titles; any other key has no entry.
 */
package com.cymero.modules.settings.presentation.ui.models

import com.cymero.R

object SubscriptionTitleMap {
    val map = mapOf(
        "MobilePush" to R.string.settings_subscribe_push,
        "Email" to R.string.settings_subscribe_email,
        "Sms" to R.string.settings_subscribe_sms
    )
}
