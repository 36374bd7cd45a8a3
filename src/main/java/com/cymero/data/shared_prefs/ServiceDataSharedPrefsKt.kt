/*
 * Declares the module-internal key under which the checkout id is stored.
 */
@file:JvmName("ServiceDataSharedPrefsKt")

package com.cymero.data.shared_prefs

internal const val CHECKOUT_ID_STATE_PREFS_KEY = "checkout_id_state_key"
