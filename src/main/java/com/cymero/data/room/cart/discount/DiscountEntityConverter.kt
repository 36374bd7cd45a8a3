package com.cymero.data.room.cart.discount

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.cymero.data.room.ListOfStringTypeToken

/**
 * Stores the discount's condition list as one JSON text column.
 */
class DiscountEntityConverter {
    private val gson = Gson()

    @TypeConverter
    fun listToJson(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun jsonToList(json: String?): List<String>? = json?.let { gson.fromJson<List<String>>(it, ListOfStringTypeToken().type) }
}
