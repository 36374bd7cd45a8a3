package com.cymero.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * The array as plain lists and maps (objects become maps, nested arrays lists); null when it is
 * empty.
 */
fun convertJsonToArray(array: JSONArray): List<Any?>? {
    if (array.length() == 0) return null
    return toPlain(array) as List<Any?>
}

private fun toPlain(value: Any?): Any? = when (value) {
    is JSONArray -> List(value.length()) { toPlain(value.get(it)) }
    is JSONObject -> value.keys().asSequence().associateWith { toPlain(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}
