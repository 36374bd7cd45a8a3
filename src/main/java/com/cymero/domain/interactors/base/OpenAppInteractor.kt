/*
 * Opens a URL by sending a VIEW intent through the injected context.
 */
package com.cymero.domain.interactors.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import javax.inject.Inject

class OpenAppInteractor @Inject constructor(private val context: Context, private val analyticsService: AnalyticsService) {

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets the activity start even when the injected context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            reportError("OpenAppInteractor", "Fail to open redirect activity url:" + url, cause = e)
        }
    }

    companion object
}
