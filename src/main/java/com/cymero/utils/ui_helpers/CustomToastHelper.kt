/*
 * Builds a long toast near the top of the screen whose content is a custom layout with a message,
 * an optional icon and an optional white rounded background. showToast passes its isError flag on
 * as withBackground. It shows nothing for activities that are not a FragmentActivity.
 */
package com.cymero.utils.ui_helpers

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cymero.databinding.CustomInfoToastBinding
import ru.cymero.kfc_delivery.R

object CustomToastHelper {

    fun makeInfoToast(
        activity: FragmentActivity,
        message: String,
        @DrawableRes iconRes: Int?,
        withBackground: Boolean,
    ): Toast {
        val infoBinding = CustomInfoToastBinding.inflate(activity.layoutInflater)

        infoBinding.apply {
            // Without the flag, the background from the layout itself stays.
            if (withBackground) {
                llPromocodeInfo.background = ContextCompat.getDrawable(
                    activity, R.drawable.background_corner_10dp_white
                )
            }
            // A null icon uses GONE rather than INVISIBLE, so the icon takes no space instead of
            // leaving a blank gap.
            if (iconRes != null) {
                ivToastIcon.visibility = View.VISIBLE
                ivToastIcon.setImageResource(iconRes)
            } else {
                ivToastIcon.visibility = View.GONE
            }
            tvMessage.text = message
        }

        return Toast(activity).apply {
            // The y offset of 100 is in pixels, measured down from the top edge.
            @Suppress("DEPRECATION")
            setGravity(
                Gravity.TOP or Gravity.FILL_HORIZONTAL,
                0,
                100,
            )
            duration = Toast.LENGTH_LONG
            view = infoBinding.root
        }
    }

    /** Shows the info toast on an activity that hosts fragments; other activities show none. */
    fun showToast(activity: Activity, message: String, @DrawableRes iconRes: Int?, isError: Boolean) {
        (activity as? FragmentActivity)?.let { makeInfoToast(it, message, iconRes, isError).show() }
    }
}
