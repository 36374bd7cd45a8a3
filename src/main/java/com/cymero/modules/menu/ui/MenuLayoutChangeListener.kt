/*
 * Feeds measured view heights to the menu fragment, or refreshes an open DynamicContextDialog when
 * its view is laid out again. For indices 0 and 1, each branch stores one height and then
 * recomputes the recycler padding, so the padding always reflects the latest of both values.
 */
package com.cymero.modules.menu.ui

import android.view.View
import com.cymero.webim.presentation.util.DynamicContextDialog
import app.dispatch.TaskRunner

// Layout listener shared by the menu screen and the dynamic context dialog; index selects the action.
class MenuLayoutChangeListener(
    val owner: View.OnCreateContextMenuListener,
    val index: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (index) {
            0 -> {
                val mvp = owner as MenuFragmentMvp
                // Bottom padding is excluded, so a 300px view with 40px bottom padding stores 260.
                mvp.deliveryLadderHeight = v.height - v.paddingBottom
                mvp.updateMenuRecyclerPadding()
            }
            1 -> {
                val mvp = owner as MenuFragmentMvp
                mvp.activeOrdersOffset = v.height
                mvp.updateMenuRecyclerPadding()
            }
            else -> {
                val dialog = owner as DynamicContextDialog
                // A hidden dialog gets neither the configuration callback nor the posted task.
                if (dialog.isShowing) {
                    dialog.configurationChangedListener?.onConfigurationChanged()
                    // The task is posted rather than run here, so it runs after the current layout
                    // pass.
                    dialog.dialogView?.post(TaskRunner(3, dialog))
                }
            }
        }
    }
}
