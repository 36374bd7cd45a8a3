/*
 * Lists the language codes that the locale setup accepts without falling back.
 */
package com.cymero.utils

object Constants {
    val languages = listOf("en", "ru")
}
