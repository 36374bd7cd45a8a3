/*
 * Points the SharedPrefs base at the first_edit_email_prefs file; all storage behaviour comes from
 * that base.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirstEditEmailSharedPrefs @Inject constructor(context: Context) : SharedPrefs(context) {
    override fun getPrefsName(): String = "first_edit_email_prefs"
}
