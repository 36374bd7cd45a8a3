/*
 * Loads an image into an ImageView with Picasso, or a transparent color when the source string is
 * blank.
 */
package com.cymero.extensions

import android.widget.ImageView
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

fun Picasso.loadImage(src: String, imageView: ImageView) {
    if (src.isNotBlank()) {
        load(src)
    } else {
        load(R.color.transparent)
    }.into(imageView)
}
