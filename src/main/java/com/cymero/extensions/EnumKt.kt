package com.cymero.extensions

/**
 * The constant of that name, or the default when the name is missing or unknown.
 */
inline fun <reified E : Enum<E>> String?.toEnumNameOrDefault(default: E): E =
    enumValues<E>().firstOrNull { it.name == this } ?: default
