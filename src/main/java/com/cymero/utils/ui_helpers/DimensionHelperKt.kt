/*
 * Exposes DimensionHelper.dpToPx as a Context extension, in the class named DimensionHelperKt.
 */
@file:JvmName("DimensionHelperKt")

package com.cymero.utils.ui_helpers

import android.content.Context

fun Context.dpToPx(dp: Int): Int = DimensionHelper.dpToPx(this, dp)
