package com.cymero.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses JSON text with Gson.
 */
object JsonParserHelper {

    /** Parses a JSON array into a list of itemClass; malformed text throws. */
    fun <T> parseJsonList(json: String, itemClass: Class<T>): List<T> =
        Gson().fromJson(json, TypeToken.getParameterized(List::class.java, itemClass).type)
}
