/*
 * Turns a list of balance changes into JSON text and back with one Gson instance, so the whole
 * list fits in a single column.
 */
package com.cymero.data.room.bonus_history

import androidx.room.TypeConverter
import com.cymero.network.dto.bonus_history.BalanceChange
import com.google.gson.Gson

class BonusActionEntityConverter {
    val gson = Gson()

    @TypeConverter
    fun listToJson(list: List<BalanceChange>?): String? = gson.toJson(list)

    @TypeConverter
    fun jsonToList(json: String?): List<BalanceChange>? =
        gson.fromJson(json, Array<BalanceChange>::class.java)?.toList()
}
