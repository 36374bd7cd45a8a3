/*
 * Writes a Date as an ISO 8601 timestamp in GMT, reading each field from a GMT Gregorian calendar
 * and zero-padding it with appendPadded. Also holds a bounds-checked character test and a decimal
 * parser over a substring.
 */
package com.moengage.core.internal.utils

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

private val gmtTimeZone = TimeZone.getTimeZone("GMT")

/**
 * Gives false instead of throwing when offset is at or past the end.
 */
internal fun String.hasCharAt(offset: Int, ch: Char): Boolean {
    return offset < length && this[offset] == ch
}

/**
 * Returns the ISO8601-formatted string of this [java.util.Date].
 *
 * ISO8601 format: `yyyy-MM-ddTHH:mm:ss.SSSZ`
 */
internal fun Date.toIsoString(): String {
    val gmalendar = GregorianCalendar(gmtTimeZone, Locale.US)
    gmalendar.time = this

    val builder = StringBuilder(24)
    builder.appendPadded(gmalendar[Calendar.YEAR], 4)
    builder.append('-')
    // Calendar months are zero-based, so January (0) is written as 01.
    builder.appendPadded(gmalendar[Calendar.MONTH] + 1, 2)
    builder.append('-')
    builder.appendPadded(gmalendar[Calendar.DAY_OF_MONTH], 2)
    builder.append('T')
    builder.appendPadded(gmalendar[Calendar.HOUR_OF_DAY], 2)
    builder.append(':')
    builder.appendPadded(gmalendar[Calendar.MINUTE], 2)
    builder.append(':')
    builder.appendPadded(gmalendar[Calendar.SECOND], 2)
    builder.append('.')
    builder.appendPadded(gmalendar[Calendar.MILLISECOND], 3)
    builder.append('Z')
    return builder.toString()
}

private fun StringBuilder.appendPadded(value: Int, pad: Int) {
    val str = value.toString()
    // Writes pad minus length zeros: value 7 with pad 3 gives "00" then "7"; longer values get
    // none.
    for (i in pad downTo str.length + 1) {
        append('0')
    }
    append(str)
}

/**
 * Parses the non-negative decimal number in [value] between [beginIndex] (inclusive)
 * and [endIndex] (exclusive). The value is accumulated negatively to avoid overflow
 * handling differences, then negated.
 */
@Throws(NumberFormatException::class)
private fun parseInt(value: String, beginIndex: Int, endIndex: Int): Int {
    // An empty range (begin equals end) passes these checks and returns 0.
    if (beginIndex < 0 || endIndex > value.length || beginIndex > endIndex) {
        throw NumberFormatException(value)
    }
    var i = beginIndex
    var result = 0
    var digit: Int
    if (i < endIndex) {
        digit = value[i++].digitToIntOrNull() ?: -1
        if (digit < 0) {
            throw NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex))
        }
        result = -digit
    }
    while (i < endIndex) {
        digit = value[i++].digitToIntOrNull() ?: -1
        if (digit < 0) {
            throw NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex))
        }
        // Subtracting digits accumulates a negative value: "42" becomes -4, then -42, and is
        // negated to 42 on return.
        result *= 10
        result -= digit
    }
    return -result
}
