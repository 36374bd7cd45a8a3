/*
 * Opens this app's own listing, found by its package name, in the store that the StoreType names,
 * and falls back to the Google Play web page when no installed activity can handle the store link.
 */
package com.cymero.modules.app_update.presentation.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cymero.model.app_update.StoreType

/**
 * Opens the app's page in the store it was installed from; an unknown store opens the web page
 * of the default store.
 */
object ShowStoreHelper {

    fun showStore(context: Context, storeType: StoreType = StoreType.NONE) {
        val packageName = context.packageName
        // The when has no else branch, so it must name every StoreType entry, and adding an entry
        // means adding its link here.
        val url = when (storeType) {
            StoreType.GOOGLE_PLAY -> "market://details?id=$packageName"
            StoreType.RU_STORE -> "rustore://apps.rustore.ru/app/$packageName"
            StoreType.GALAXY_STORE -> "samsungapps://ProductDetail/$packageName"
            StoreType.APP_GALLERY -> "appmarket://details?id=$packageName"
            StoreType.NONE -> "https://play.google.com/store/apps/details?id=$packageName"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // This second start is outside the try, so an ActivityNotFoundException thrown here
            // reaches the caller.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
