/*
 * Room type converter that turns a stored JSON array into a list of ServiceEntity, using its own
 * Gson instance.
 */
package com.cymero.data.room.stores

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.cymero.data.room.base.BaseTypeAdapter

class ServiceEntityConverter :BaseTypeAdapter {
    override val gson: Gson = Gson()

    @TypeConverter
    fun fromJson(jsonString: String?): List<ServiceEntity>?{
        // A NULL column gives an empty list; text that Gson parses to null gives null through
        // ?.toList().
        return if(jsonString == null) emptyList()
        else gson.fromJson(jsonString, Array<ServiceEntity>::class.java)?.toList()
    }
}
