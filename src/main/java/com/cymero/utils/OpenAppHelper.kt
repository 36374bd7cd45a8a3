package com.cymero.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cymero.logging.logWarning

/**
 * Hands links, phone numbers and addresses to the apps of the device (browser, dialer, maps).
 */
class OpenAppHelper(private val context: Context) {

    fun openUrl(url: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Opens the dialer with the number typed in; the user places the call. */
    fun openCallApp(phone: String) = start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    fun dial(phone: String) = openCallApp(phone)

    fun dialPhone(phone: String) = openCallApp(phone)

    fun openPhoneCall(phone: String) = openCallApp(phone)

    /** Opens a maps app on the address. */
    fun openMapApp(address: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))

    fun openRoute(address: String) = openMapApp(address)

    fun route(address: String) = openMapApp(address)

    private fun start(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logWarning("OpenAppHelper", "no app for ${intent.data}")
        }
    }
}
