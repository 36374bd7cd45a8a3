package com.cymero.webim.presentation.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A dialog over [activity] that dims the screen ([overlayView]) around a menu ([popupView]); its
 * layout listeners fill in the activity's content size ([containerWidth], [containerHeight]) and
 * tell [configurationChangedListener] when the layout changes.
 */
class DynamicContextDialog(context: Context, val activity: Activity) : Dialog(context) {

    var configurationChangedListener: ConfigurationChangedListener? = null
    var containerWidth = 0
    var containerHeight = 0
    val overlayView = View(context)
    var popupView: View? = null
    var dialogView: FrameLayout? = null

    interface ConfigurationChangedListener {
        fun onConfigurationChanged()
    }
}
