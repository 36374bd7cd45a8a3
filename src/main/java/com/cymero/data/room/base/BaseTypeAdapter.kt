/*
 * Lets implementers supply a Gson instance and get Room converters between a string list and JSON
 * text.
 */
package com.cymero.data.room.base

import androidx.room.TypeConverter
import com.google.gson.Gson

interface BaseTypeAdapter {

    val gson: Gson

    @TypeConverter
    fun listToJson(conditionString: List<String>): String = gson.toJson(conditionString)

    /**
     * Parsed as a String array, then wrapped as a list; input Gson reads as null, such as the text
     * null, gives null.
     */
    @TypeConverter
    fun jsonToList(actions: String): List<String>? =
        gson.fromJson(actions, Array<String>::class.java)?.asList()
}
