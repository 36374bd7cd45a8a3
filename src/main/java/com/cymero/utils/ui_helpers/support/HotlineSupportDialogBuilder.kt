/*
 * Builds, but does not show, a Material alert dialog whose message is the hotline phone; the
 * positive button goes to HotlineDialogClickListener with the click type, this builder and the
 * phone, and the neutral button to HotlineCopyClickListener with the phone.
 */
package com.cymero.utils.ui_helpers.support

import support.ui.HotlineDialogClickListener

import app.ui.support.HotlineCopyClickListener

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.utils.OpenAppHelper

import javax.inject.Inject

import ru.cymero.kfc_delivery.R

class HotlineSupportDialogBuilder @Inject constructor(
        val openAppHelper: OpenAppHelper,
        val analyticsService: AnalyticsService
) {

    fun buildHotlineDialog(
            activityContext: Context,
            hotlinePhone: String,
            clickType: String?
    ): MaterialAlertDialogBuilder {
        // DIALOG_THEME is 0, and a zero theme makes MaterialAlertDialogBuilder fall back to the
        // alert dialog theme of the given context.
        val dialogBuilder = MaterialAlertDialogBuilder(activityContext, DIALOG_THEME)
        dialogBuilder.setMessage(hotlinePhone)
        dialogBuilder.setPositiveButton(
                R.string.profile_hotline_call,
                HotlineDialogClickListener(clickType, this, hotlinePhone)
        )
        dialogBuilder.setNeutralButton(
                R.string.profile_hotline_copy,
                HotlineCopyClickListener(activityContext, hotlinePhone))
        return dialogBuilder
    }

    companion object {
        const val DIALOG_THEME = 0
    }
}
