/*
 * Routes an intent to DeeplinkHandler. DynamicLinksInitiator handles the intent first when it says
 * it can, with the default handling passed as its callback. The default handling takes the intent
 * data, or else the "clickUrl" extra. It then separately takes any "push_url" extra, so one intent
 * may produce two navigations.
 */
package com.cymero.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cymero.services.dynamic_links.DynamicLinksInitiator
import javax.inject.Inject

class DeeplinkManager @Inject constructor(
    private val dynamicLinksInitiator: DynamicLinksInitiator,
    private val deeplinkHandler: DeeplinkHandler
) {
    fun check(activity: Activity, intent: Intent?) {
        fun defaultAction() {
            val deeplinkData = intent?.data
            val clickUrl: String? = intent?.extras?.getString("clickUrl")
            if (deeplinkData != null) {
                deeplinkHandler.handleUri(deeplinkData)
            } else if (clickUrl != null) {
                deeplinkHandler.handleUri(Uri.parse(clickUrl))
            }
            val pushUrl = intent?.extras?.getString("push_url")
            if (pushUrl != null) {
                deeplinkHandler.handleUri(Uri.parse(pushUrl))
            }
        }

        if (dynamicLinksInitiator.canHandle()) {
            dynamicLinksInitiator.handleIntent(activity, intent) {
                defaultAction()
            }
        } else {
            defaultAction()
        }
    }
}
