/*
 * Extensions that change a view's margins or bottom padding and keep the sides that are not passed
 * in. The margin helpers read each current margin when its argument is null, write all four back
 * and reassign layoutParams. They require MarginLayoutParams.
 */
package com.cymero.utils.ext

import android.view.View
import android.view.ViewGroup
import com.cymero.utils.ui_helpers.dpToPx

fun View.applyMargins(
    topDp: Int? = null,
    leftDp: Int? = null,
    rightDp: Int? = null,
    bottomDp: Int? = null,
) {
    // A dp argument goes through dpToPx; a null argument keeps the current margin.
    val topMargin = topDp?.let { context.dpToPx(it) } ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val leftMargin = leftDp?.let { context.dpToPx(it) } ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val rightMargin = rightDp?.let { context.dpToPx(it) } ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    val bottomMargin = bottomDp?.let { context.dpToPx(it) } ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    // This cast throws when layoutParams is not MarginLayoutParams, so the 0 fallbacks above never
    // reach setMargins.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        leftMargin,
        topMargin,
        rightMargin,
        bottomMargin
    )
    // Reassigning layoutParams, rather than only mutating them, makes the view request a new
    // layout.
    this.layoutParams = layoutParams
}

fun View.applyVerticalMargins(
    topDp: Int? = null,
    bottomDp: Int? = null,
) {
    // Unlike applyMargins, values are used as pixels without dpToPx, so topDp = 8 sets an 8 px
    // margin.
    val topMargin = topDp ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val leftMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val rightMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    val bottomMargin = bottomDp ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        leftMargin,
        topMargin,
        rightMargin,
        bottomMargin
    )
    this.layoutParams = layoutParams
}

fun View.setBottomPadding(paddingBottom: Int) {
    val currentTop = this.paddingTop
    val currentLeft = this.paddingLeft
    val currentRight = this.paddingRight

    // Only the bottom value is converted from dp; the other three paddings keep their current
    // pixel values.
    val result = context.dpToPx(paddingBottom)

    this.setPadding(currentLeft, currentTop, currentRight, result)
}
