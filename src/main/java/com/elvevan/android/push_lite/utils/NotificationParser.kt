/*
 * Parses notification fields given as strings: a '#'-prefixed hex color to an Android color int, a
 * bracketed comma list to vibration timings, and a JSON array to button actions. For the malformed
 * input each one checks, it returns a fallback (-1, or an empty or partial list) instead of
 * throwing.
 */
package com.elvevan.android.push_lite.utils

import android.graphics.Color
import android.text.TextUtils

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction

import org.json.JSONArray
import org.json.JSONException

private const val HEX_COLOR_LENGTH = 6

internal fun String?.parseColor(): Int {

    // A leading '#' is required, so "#FF0000" passes while "FF0000" and null give -1.
    if (this == null || this.firstOrNull() != '#') return -1

    val substr = this.takeLast(length - 1)

    // More than six hex digits after '#' is refused here, which excludes the eight-digit alpha
    // form; shorter inputs such as "#FFF" reach Color.parseColor, which throws, and the catch
    // turns that into -1.
    return if (substr.length > HEX_COLOR_LENGTH) {
        -1
    } else if (substr.isNotEmpty() && substr.toLongOrNull(16) != null) {
        try {
            Color.parseColor(this)
        } catch (iae: IllegalArgumentException) {
            -1
        }
    } else {
        -1
    }
}

/**
 * Turns "[100, 200]" into [100, 200]; missing brackets, an empty entry as in "[]" or "[1,,2]", or
 * a non-digit entry such as "-5" yields an empty list.
 */
internal fun String?.parseVibration(): List<Long> =
    if (this != null && this.firstOrNull() == '[' && this.last() == ']') {
        this.substring(1, this.length - 1)
            .splitToSequence(",").map { it.trim() }.run {
                // The sequence is walked twice, once to validate every entry and once to convert
                // them.
                if (toList().any { it.isEmpty() || !TextUtils.isDigitsOnly(it) }
                ) emptyList()
                else
                    map { it.toLong() }.toList()
            }
    } else emptyList()

/**
 * Each element must be an object with string "title" and "action"; a JSON error ends the loop but
 * keeps actions already added, so a missing title in the second of three elements returns one
 * action, and null input returns an empty list.
 */
internal fun parseActions(messageId: String, actions: String?): List<PushAction.ButtonAction> {
    val actionsList = mutableListOf<PushAction.ButtonAction>()
    actions?.let { actionsJson ->
        try {
            val actionsArray = JSONArray(actionsJson)
            for (i in 0 until actionsArray.length()) {
                val actionData = actionsArray.getJSONObject(i)
                val title = actionData.getString("title")
                val action = actionData.getString("action")
                actionsList.add(PushAction.ButtonAction(messageId, action, title))
            }
        } catch (e: JSONException) {
            Logger.e("Parsing actions failed: ${e.message}")
        }
    }
    return actionsList
}
