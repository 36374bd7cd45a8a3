package com.cymero.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converters {

    @JvmField
    val gson: Gson = Gson()

    @TypeConverter
    @JvmStatic
    fun mapToJson(map: Map<*, *>): String = gson.toJson(map)

    /**
     * A single Gson instance is shared by every conversion here.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToMap(value: String): Map<*, *> {
        // An empty column value is read as "{}" and gives an empty map instead of the null Gson
        // returns for empty input. Values are read as String to String whatever the stored JSON
        // held.
        return gson.fromJson(
            value.ifEmpty { "{}" },
            object : TypeToken<Map<String, String>>() {}.type
        )
    }
}
