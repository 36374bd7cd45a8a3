package com.cymero.webim.presentation

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

// The messaging library's own token store (the one its getToken reads first): with placeholder settings and no Play
// services here (its instance-ID service), the library cannot be issued a token, so a test leaves one there as an
// earlier start would have, and takes it away again (the store outlives the test).
object MessagingTokenStore {
    private fun store(): Any {
        FirebaseMessaging.getInstance()
        return FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)!!
    }

    fun save(token: String) {
        val app = FirebaseApp.getInstance()
        val context = app.applicationContext
        @Suppress("DEPRECATION")
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val store = store()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.options.gcmSenderId, token, version)
    }

    fun delete() {
        val store = store()
        store.javaClass.getDeclaredMethod("deleteToken", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId)
    }
}
