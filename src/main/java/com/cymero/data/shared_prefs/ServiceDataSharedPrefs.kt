package com.cymero.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServiceDataSharedPrefs @Inject constructor(context: Context) : SharedPrefs(context) {

    override fun getPrefsName(): String = "shared_preferences"

    /**
     * Returns 0 when no checkout id has been stored.
     */
    val checkoutIdState: Long
        get() {
            return try {
                getPrefs().getLong(CHECKOUT_ID_STATE_PREFS_KEY, 0)
            } catch (classCastException: ClassCastException) {
                // The value may be stored as an Int; store it again as a Long
                val checkoutId: Long = getPrefs().getInt(CHECKOUT_ID_STATE_PREFS_KEY, 0).toLong()
                // The Int entry is removed and committed before the Long is written, so later
                // reads take the getLong path.
                getEditor().remove(CHECKOUT_ID_STATE_PREFS_KEY)
                writeChanges(WritingType.COMMIT)
                SharedPrefs.putCheckoutIdCommit(this, checkoutId)
                checkoutId
            }
        }
}
