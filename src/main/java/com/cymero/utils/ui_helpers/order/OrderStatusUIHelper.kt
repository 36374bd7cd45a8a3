/*
 * Styles a status TextView as a rounded badge: bindStatus sets the status title and padding, then
 * picks a color style by status. Each style builds a fresh rectangle background with corners
 * rounded by dpToPx(8), outlined in the text color for orange, black and red, or filled green with
 * white text.
 */
package com.cymero.utils.ui_helpers.order

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.cymero.model.order_history.Status
import com.cymero.utils.ui_helpers.dpToPx

import ru.cymero.kfc_delivery.R

object OrderStatusUIHelper {

    fun bindStatus(orderStatus: Status, textViewStatus: TextView) {
        textViewStatus.setText(orderStatus.title)

        val paddingVertical = textViewStatus.context.dpToPx(4)
        val paddingHorizontal = textViewStatus.context.dpToPx(8)
        textViewStatus.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // ERROR, CANCELED and UNREFUNDED get red; COLLECTED and TAKEN black; READY green; every
        // other status, including any added later, falls through to orange.
        when (orderStatus) {
            Status.ERROR, Status.CANCELED, Status.UNREFUNDED -> applyRedStyle(textViewStatus)
            Status.COLLECTED, Status.TAKEN -> applyBlackStyle(textViewStatus)
            Status.READY -> applyGreenStyle(textViewStatus)
            else -> applyOrangeStyle(textViewStatus)
        }
    }

    /**
     * A new drawable per call keeps views from sharing one mutable background, so a stroke or fill
     * set on it affects only this view.
     */
    private fun createStatusBackground(context: Context): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.dpToPx(8).toFloat()
        }
    }

    /**
     * Text color is resolved here from a resource ID, while the drawable already carries its
     * resolved stroke or fill.
     */
    private fun applyStyle(view: TextView, @ColorRes colorRes: Int, drawable: GradientDrawable) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        view.background = drawable
    }

    fun applyOrangeStyle(textViewStatus: TextView) {
        val context = textViewStatus.context
        val background = createStatusBackground(context).apply {
            setStroke(context.dpToPx(2), ContextCompat.getColor(textViewStatus.context, R.color.c_FFA200))
        }
        applyStyle(textViewStatus, R.color.c_FFA200, background)
    }

    fun applyBlackStyle(textViewStatus: TextView) {
        val context = textViewStatus.context
        val background = createStatusBackground(context).apply {
            setStroke(context.dpToPx(2), ContextCompat.getColor(textViewStatus.context, R.color.black500))
        }
        applyStyle(textViewStatus, R.color.black500, background)
    }

    fun applyRedStyle(textViewStatus: TextView) {
        val context = textViewStatus.context
        val background = createStatusBackground(context).apply {
            setStroke(context.dpToPx(2), ContextCompat.getColor(textViewStatus.context, R.color.red))
        }
        applyStyle(textViewStatus, R.color.red, background)
    }

    fun applyGreenStyle(textViewStatus: TextView) {
        val context = textViewStatus.context
        val background = createStatusBackground(context).apply {
            // Green is filled rather than outlined, so the text uses white instead of the fill
            // color.
            setColor(ContextCompat.getColor(textViewStatus.context, R.color.c_21C853))
        }
        applyStyle(textViewStatus, R.color.white, background)
    }
}
