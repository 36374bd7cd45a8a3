/*
 * Owns a preferences file that holds an install id, which deviceIdOnce creates lazily.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserActionsSharedPrefs @Inject constructor(context: Context) : SharedPrefs(context) {

    override fun getPrefsName(): String = PREFS_NAME

    /** The id of this install: made on the first read, then kept. */
    fun deviceIdOnce(): Single<String> = Single.fromCallable {
        // ifBlank also replaces a stored empty or whitespace value; the check and the write run on
        // each subscription, not when the Single is created.
        getString(DEVICE_ID_KEY).ifBlank { UUID.randomUUID().toString().also { putString(DEVICE_ID_KEY, it) } }
    }

    companion object {
        private const val PREFS_NAME = "user_actions_prefs"
        private const val DEVICE_ID_KEY = "device_id_key"
    }
}
