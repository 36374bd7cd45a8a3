package com.cymero.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only supplies the preferences file name for user action flags.
 */
@Singleton
class UserActionsSharedPrefs @Inject constructor(context: Context) : SharedPrefs(context) {

    override fun getPrefsName(): String = PREFS_NAME

    companion object {
        private const val PREFS_NAME = "user_actions_prefs"
    }
}
