/*
 * Loads a font resource as a Typeface, using the framework call on API 26 and later and
 * ResourcesCompat on older versions.
 */
package com.cymero.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

fun Resources.loadFont(context: Context, @FontRes id: Int): Typeface? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // This reads from context.resources, not from the receiver Resources.
        context.resources.getFont(id)
    } else {
        ResourcesCompat.getFont(
            context,
            id
        )
    }
}
