package com.cymero.utils

/**
 * One stored setting: a key and its value.
 */
data class KeyValueEntity(val key: String, val value: String)
