/*
 * Small stateless helpers that join values into strings or StringBuilders, do simple Int and Float
 * arithmetic, build a DataStore string preference key, and pass a list to an Archive along with a
 * ClassHandler made from a class. Each result depends only on the arguments. The append helpers
 * are the exception: they also change the StringBuilder the caller passes in.
 */
package app.text

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import com.cymero.network.dto.common.request.DeviceFullDto
import com.yandex.runtime.bindings.Archive
import com.yandex.runtime.bindings.ClassHandler
import kotlin.jvm.internal.Intrinsics

/**
 * Adds the varint byte count of value, read as an unsigned 32-bit number, to the three extras; 300
 * encodes in 2 bytes, so (300, 1, 2, 3) gives 8, and any negative value counts as 5 bytes.
 */
fun sumWithEncodedSize(value: Int, extra1: Int, extra2: Int, extra3: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(value) + extra1 + extra2 + extra3

fun concatTwo(first: String, second: String): String =
    StringBuilder(first).append(second).toString()

fun concatThree(first: String, second: String, third: String): String =
    StringBuilder(first).append(second).append(third).toString()

/**
 * The value is measured from start, then scaled, then shifted: (5, 2, 3, 1) gives (5 - 2) * 3 + 1
 * = 10.
 */
fun lerpWithOffset(value: Float, start: Float, scale: Float, offset: Float): Float =
    (value - start) * scale + offset

/**
 * Multiplication happens before the truncating integer division: (7, 3, 2, 1) gives 21 / 2 + 1 =
 * 11; a divisor of 0 throws ArithmeticException.
 */
fun scaleIntWithOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int =
    value * factor / divisor + offset

/**
 * Uses Int arithmetic that wraps on overflow: a hash of 10 with (addend 2, factor 3) gives 36.
 */
fun hashScaled(dto: DeviceFullDto, addend: Int, factor: Int): Int =
    (dto.hashCode() + addend) * factor

/**
 * A list of 4 items with factor 2 and offset 1 gives 9.
 */
fun sizeScaledWithOffset(list: List<*>, factor: Int, offset: Int): Int =
    list.size * factor + offset

// Checks prefix for null (reported under the given label) before creating the key from name.
fun createPreferencesKey(prefix: String?, label: String, name: String): Preferences.Key<Any> {
    // Throws when prefix is null and names label in the message; prefix plays no other part in the
    // key.
    Intrinsics.checkNotNullParameter(prefix, label)
    // Generics are erased at runtime, so this cast is not checked and the key still refers to a
    // String preference.
    @Suppress("UNCHECKED_CAST")
    return stringPreferencesKey(name) as Preferences.Key<Any>
}

/**
 * The text comes first and the number after it: (5, "n") gives "n5".
 */
fun concatIntAndString(number: Int, text: String): String =
    StringBuilder(text).append(number).toString()

/**
 * The number goes between the two strings: (2, "a", "b") gives "a2b".
 */
fun concatIntAndTwoStrings(number: Int, first: String, second: String): String =
    StringBuilder(first).append(number).append(second).toString()

/**
 * The class is appended through Class.toString, which gives "class " or "interface " followed by
 * the full name.
 */
fun concatClassAndString(type: Class<*>, text: String): String =
    StringBuilder(text).append(type).toString()

/**
 * otherNumber is appended last, after second: ("a", 1, 2, "b") gives "a1b2".
 */
fun concatMixedWithInts(first: String, number: Int, otherNumber: Int, second: String): String =
    StringBuilder(first).append(number).append(second).append(otherNumber).toString()

/**
 * The fragment is appended through its own toString.
 */
fun concatFragment(first: String, fragment: Fragment, second: String): String =
    StringBuilder(first).append(fragment).append(second).toString()

fun plusTwo(first: String, second: String): String =
    "$first$second"

fun plusThree(first: String, second: String, third: String): String =
    "$first$second$third"

fun concatFour(first: String, second: String, third: String, fourth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

/**
 * Appends to the caller's builder, so those characters stay in it after the call, and the returned
 * string also holds whatever the builder already contained.
 */
fun appendIntAndChar(builder: StringBuilder, number: Int, symbol: Char): String {
    builder.append(number)
    builder.append(symbol)
    return builder.toString()
}

fun appendIntAndString(builder: StringBuilder, number: Int, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, number: Long, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun appendBooleanAndString(builder: StringBuilder, flag: Boolean, text: String): String {
    builder.append(flag)
    builder.append(text)
    return builder.toString()
}

/**
 * Returns the open builder rather than a String, so callers can keep appending to it.
 */
fun newBuilderIntStrings(number: Int, first: String, second: String): StringBuilder =
    StringBuilder(first).append(number).append(second)

fun newBuilderFromString(text: String): StringBuilder =
    StringBuilder().append(text)

fun newBuilderMixed(first: String, number: Int, second: String, otherNumber: Int, third: String): StringBuilder =
    StringBuilder(first).append(number).append(second).append(otherNumber).append(third)

fun newBuilderTwoStrings(first: String, second: String): StringBuilder =
    StringBuilder().append(first).append(second)

fun newBuilderThreeStrings(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

/**
 * Makes a new ClassHandler for type on every call and returns whatever the archive's add gives
 * back for list and flag.
 */
fun addWithClassHandler(type: Class<*>, archive: Archive, list: List<*>, flag: Boolean): List<*> =
    archive.add(list, flag, ClassHandler(type))

/**
 * Makes the same call as addWithClassHandler but drops the result.
 */
fun addWithClassHandlerVoid(type: Class<*>, archive: Archive, list: List<*>, flag: Boolean) {
    archive.add(list, flag, ClassHandler(type))
}
