package com.cymero.extensions

/**
 * "a, b, c"; an empty or missing list gives "".
 */
fun List<String>?.toListWithCommas(): String = this?.joinToString(", ").orEmpty()

@JvmName("listWithCommas")
fun toListWithCommas(list: List<String>?): String = list.toListWithCommas()

fun List<String>.formatList(): String = toListWithCommas()

fun listToString(list: List<String>?): String = list.toListWithCommas()
