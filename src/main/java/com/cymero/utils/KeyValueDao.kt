package com.cymero.utils

import android.content.SharedPreferences

/**
 * Reads and writes key-value settings in the app's core store.
 */
class KeyValueDao(private val prefs: SharedPreferences) {

    fun putItem(item: KeyValueEntity) {
        prefs.edit().putString(item.key, item.value).commit()
    }
}
