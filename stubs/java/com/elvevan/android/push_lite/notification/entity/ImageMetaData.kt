// Stand-in for the push_lite library's ImageMetaData (the library's class is not in the sources):
// one image a push names: its kind, its url and, once loaded, its bitmap.
package com.elvevan.android.push_lite.notification.entity

import android.graphics.Bitmap

data class ImageMetaData(val type: Int, val url: String?, val bitmap: Bitmap? = null)
