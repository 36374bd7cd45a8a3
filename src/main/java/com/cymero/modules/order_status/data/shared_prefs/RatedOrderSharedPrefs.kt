/*
 * Persists, in one private preferences file, the ids of orders whose feedback was sent and a JSON
 * map counting rating-prompt showings per order. Each writer reads the current value, changes a
 * copy and writes it back with apply.
 */
package com.cymero.modules.order_status.data.shared_prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatedOrderSharedPrefs @Inject constructor(
    context: Context,
) {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE)

    /**
     * One editor is reused for every write, and apply commits asynchronously.
     */
    private val editor = sharedPrefs.edit()

    val gson: Gson = Gson()

    fun getTimesShowOfRateOrderMap(): Map<String, Int> {
        val defaultValue = gson.toJson(emptyMap<String ,Int>())
        // A missing key falls back to the JSON of an empty map, and a null parse result becomes
        // emptyMap.
        return gson.fromJson<Map<String, Int>?>(
            sharedPrefs.getString(RATE_ORDER_TIMES_WAS_SHOWN_KEY, defaultValue),
            object : TypeToken<Map<String, Int>>() {}.type
        ) ?: emptyMap()
    }

    /**
     * Counts one more showing of the rating prompt for the order.
     */
    fun saveTimesShowOfRateOrderMap(orderId: String?) {
        if (orderId.isNullOrEmpty()) return
        val map = getTimesShowOfRateOrderMap().toMutableMap()
        // An unseen id starts at 0, so the first call stores 1. With {"42": 1}, id 42 becomes 2.
        map[orderId] = (map[orderId] ?: 0) + 1
        editor.putString(RATE_ORDER_TIMES_WAS_SHOWN_KEY, gson.toJson(map)).apply()
    }

    /**
     * Null ids return false without reading preferences.
     */
    fun contains(orderId: String?): Boolean =
        orderId != null && sharedPrefs.getStringSet(RATED_ORDERS_KEY, emptySet())!!.contains(orderId)

    /**
     * Marks the order's feedback as sent.
     */
    fun save(orderId: String?) {
        if (orderId.isNullOrEmpty()) return
        val rated = sharedPrefs.getStringSet(RATED_ORDERS_KEY, emptySet())!!.toMutableSet()
        rated.add(orderId)
        editor.putStringSet(RATED_ORDERS_KEY, rated).apply()
    }

    companion object {
        private const val RATED_ORDERS_KEY = "RATED_ORDERS_KEY"
        private const val SHARED_PREFS_KEY = "rated_orders_shared_prefs"
        private const val RATE_ORDER_TIMES_WAS_SHOWN_KEY = "RATE_ORDER_TIMES_WAS_SHOWN_KEY"
    }

}
