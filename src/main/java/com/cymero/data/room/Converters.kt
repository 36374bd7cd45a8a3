/*
 * Holds the Room column converters that turn maps, phone and opening-hours objects and string
 * lists into JSON text and back, all through one shared Gson instance.
 */
package com.cymero.data.room

import androidx.room.TypeConverter
import com.cymero.data.room.stores.OpeningHoursEntity
import com.cymero.data.room.stores.PhoneEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converters {

    /**
     * Exposed as a plain static field so Java code reaches it without a getter; every converter
     * below uses this one instance.
     */
    @JvmField
    val gson: Gson = Gson()

    @TypeConverter
    @JvmStatic
    fun mapToJson(map: Map<*, *>): String = gson.toJson(map)

    /**
     * An empty column is read as "{}", so it yields an empty map rather than null. The result is
     * always parsed as String to String, whatever value types mapToJson wrote.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToMap(value: String): Map<*, *> {
        return gson.fromJson(
            value.ifEmpty { "{}" },
            object : TypeToken<Map<String, String>>() {}.type
        )
    }

    /**
     * Null in gives null out for this and the other nullable converters, so a missing value is
     * stored as SQL NULL rather than the text "null".
     */
    @TypeConverter
    @JvmStatic
    fun toPhoneEntity(phone: PhoneEntity?): String? = phone?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun fromPhoneEntity(value: String?): PhoneEntity? = value?.let { gson.fromJson(it, PhoneEntity::class.java) }

    @TypeConverter
    @JvmStatic
    fun toOpeningHoursEntity(hours: OpeningHoursEntity?): String? = hours?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun fromOpeningHoursEntity(value: String?): OpeningHoursEntity? =
        value?.let { gson.fromJson(it, OpeningHoursEntity::class.java) }

    @TypeConverter
    @JvmStatic
    fun fromListOfString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken keeps the String element type that erasure would otherwise drop from
     * List.
     */
    @TypeConverter
    @JvmStatic
    fun toListOfString(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
