/*
 * Adds clipboard and theme-free colour lookups for Context and Resources.
 */
package com.cymero.extensions

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/**
 * A safe cast: null when the system service is missing or is not a ClipboardManager.
 */
val Context.clipboardManager: ClipboardManager?
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

fun Context.clipboardManager(): ClipboardManager? = clipboardManager

/**
 * The colour of the resource, with no theme.
 */
fun getColorSafe(resources: Resources, @ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, null)
