package com.cymero.utils.ui_helpers

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Sizes in dp and px, and heights of views.
 */
object DimensionHelper {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = getValueInPX(context, dp)

    @JvmStatic
    fun getValueInPX(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun getScreenWidthDp(context: Context): Int = context.resources.configuration.screenWidthDp

    @JvmStatic
    fun getScreenHeightDp(context: Context): Int = context.resources.configuration.screenHeightDp

    /** The laid-out height of the view. */
    @JvmStatic
    fun getViewHeight(view: View): Int = view.height

    /** The laid-out height of the view with its top and bottom margins. */
    @JvmStatic
    fun getViewFullHeight(view: View): Int {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        return view.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
    }

    /** The height the view asks for at its current width, measured now. */
    @JvmStatic
    fun measureHeight(view: View): Int {
        val widthSpec = if (view.width > 0) {
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }
}
