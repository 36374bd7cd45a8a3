package com.cymero.utils

import android.content.Context

/**
 * The app's core store of settings shared outside the feature modules (e.g. the chosen language).
 */
class CoreRepository(context: Context) {

    private val prefs = (context.applicationContext ?: context).getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)

    fun getKeyValueDao(): KeyValueDao = KeyValueDao(prefs)
}
