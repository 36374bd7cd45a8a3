/*
 * Gives the SharedPrefs base the file name PREFS_NAME and adds nothing else; every read and write
 * comes from that base.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutUUIDPrefs @Inject constructor(context: Context) : SharedPrefs(context) {

    override fun getPrefsName(): String = PREFS_NAME

    companion object {
        private const val PREFS_NAME = "checkout_uuid_pref_key"
    }
}
