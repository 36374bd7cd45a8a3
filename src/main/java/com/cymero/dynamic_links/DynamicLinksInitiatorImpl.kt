/*
 * Looks up a Firebase Dynamic Link in an incoming intent and passes its URI to DeeplinkHandler, or
 * runs the caller's notFoundAction when nothing usable comes back. canHandle separately checks
 * whether ApiAvailabilityServices reports ConnectionResult.SUCCESS for the injected context.
 */
package com.cymero.dynamic_links

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.cymero.navigation.DeeplinkHandler
import com.cymero.services.core.api_avaible.ApiAvailabilityServices
import com.cymero.services.dynamic_links.DynamicLinksInitiator
import javax.inject.Inject

class DynamicLinksInitiatorImpl @Inject constructor(
        private val deeplinkHandler: DeeplinkHandler,
        private val apiAvailabilityServices: ApiAvailabilityServices,
        private val context: Context
): DynamicLinksInitiator {

    override fun handleIntent(activity: Activity, intent: Intent?, notFoundAction: () -> Unit) {
        val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        // Both listeners are registered with the activity, so the Task removes them when that
        // activity stops.
        dynamicLink.addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
            if (pendingDynamicLinkData != null) {
                var deepLink: Uri? = pendingDynamicLinkData.link
                deepLink?.let {
                    val path = deepLink.lastPathSegment
                    if (path != null) {
                        deeplinkHandler.handleDeeplink(deepLink, path)
                    } else {
                        deeplinkHandler.handleUri(deepLink)
                    }
                }
                // Data that arrived without a link counts as not found.
                deepLink ?: notFoundAction.invoke()
            }else {
                notFoundAction.invoke()
            }
        }
        // A failed lookup ends the same way as an empty one.
        dynamicLink.addOnFailureListener(activity) { notFoundAction.invoke() }
    }

    override fun canHandle(): Boolean {
        val availability = apiAvailabilityServices.checkAvailability(context)
        return availability == ConnectionResult.SUCCESS
    }

    companion object
}
