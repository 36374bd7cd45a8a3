package com.cymero.extensions

import android.content.ClipboardManager
import android.content.Context

/**
 * Reads the clipboard service through the Context property, or null when it is unavailable.
 */
fun getClipboardManager(context: Context): ClipboardManager? = context.clipboardManager
