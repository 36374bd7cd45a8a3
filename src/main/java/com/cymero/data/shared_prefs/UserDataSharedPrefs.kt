/*
 * Points the SharedPrefs base at the user_data_shared_preferences file and adds no storage of its
 * own.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataSharedPrefs @Inject constructor(context: Context) : SharedPrefs(context) {

    override fun getPrefsName(): String = "user_data_shared_preferences"

    companion object
}
