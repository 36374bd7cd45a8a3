/*
 * Turns promo lists into JSON text and back for Room; jsonToList returns null for null input or
 * for the text null.
 */
package com.cymero.data.room.increased_points

import androidx.room.TypeConverter
import com.google.gson.Gson

class IncreasedPointsInfoEntityConverter {
    val gson = Gson()

    @TypeConverter
    fun listToJson(list: List<IncreasedPointsInfo>?): String? = gson.toJson(list)

    @TypeConverter
    fun jsonToList(json: String?): List<IncreasedPointsInfo>? =
        gson.fromJson(json, Array<IncreasedPointsInfo>::class.java)?.asList()
}
