/*
 * Folds a Long into Int range by taking its remainder modulo Int.MAX_VALUE.
 */
package com.elvevan.android.push_lite.extentions

fun Long.toModInt() = (this % Int.MAX_VALUE).toInt()
