/*
 * Keeps the set of active checkout ids as one JSON string in its own preferences file.
 * saveActiveOrders wraps the set in Data and overwrites the whole stored value, so callers pass
 * the full set each time. activeOrders parses it back and gives an empty Data when nothing is
 * stored.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import android.os.Parcelable
import com.google.gson.Gson
import com.cymero.domain.shared_prefs.SharedPrefs
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveOrdersByCheckoutSharedPrefs @Inject constructor(context: Context, private val gson: Gson) :
    SharedPrefs(context) {

    override fun getPrefsName(): String = PREFS_NAME

    fun saveActiveOrders(checkoutIds: Set<Long>) {
        val data = Data(checkoutIds)
        // For setOf(7L, 9L) the stored text is {"checkoutIds":[7,9]}.
        val json = gson.toJson(data)
        SharedPrefs.putStringCommit(this, ACTIVE_ORDERS_PREFS_KEY, json)
    }

    @Parcelize
    class Data(
        val checkoutIds: Set<Long> = emptySet()
    ) : Parcelable

    val activeOrders: Data
        get() {
            val json = getString2(ACTIVE_ORDERS_PREFS_KEY, defValue = "")
            return if (json.isBlank()) {
                Data()
            } else {
                gson.fromJson(json, Data::class.java)
            }
        }

    companion object {
        private const val ACTIVE_ORDERS_PREFS_KEY = "active_orders_key"
        private const val PREFS_NAME = "active_orders_by_checkout_prefs"
    }
}
