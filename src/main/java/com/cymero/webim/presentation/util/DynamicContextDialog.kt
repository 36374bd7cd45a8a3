package com.cymero.webim.presentation.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout

/**
 * A dialog over [activity] that dims the screen ([overlayView]) around a menu ([popupView]); its
 * layout listeners fill in the activity's content size ([containerWidth], [containerHeight]) and
 * tell [configurationChangedListener] when the layout changes. The menu is placed [margin] away
 * from [anchorView], whose snapshot is drawn lifted out of the dim layer ([dimAmount]).
 */
class DynamicContextDialog(context: Context, val activity: Activity) : Dialog(context) {

    var configurationChangedListener: ConfigurationChangedListener? = null
    var containerWidth = 0
    var containerHeight = 0
    val overlayView = View(context)
    var popupView: View? = null
    var dialogView: FrameLayout? = null
    var anchorView: View? = null
    var topOffset = 0
    var leftOffset = 0
    var margin = 0
    var dimAmount = 0.5f
    val shaderMatrix = Matrix()
    val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    interface ConfigurationChangedListener {
        fun onConfigurationChanged()
    }
}
