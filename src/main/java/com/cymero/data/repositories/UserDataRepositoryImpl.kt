/*
 * Stores the user's billing email in UserDataSharedPrefs under a single private key.
 */
package com.cymero.data.repositories

import com.cymero.data.shared_prefs.UserDataSharedPrefs
import com.cymero.domain.repositories.UserDataRepository

class UserDataRepositoryImpl(private val userDataSharedPrefs: UserDataSharedPrefs) : UserDataRepository {
    override fun setBillingEmail(email: String) = userDataSharedPrefs.putString(KEY_BILLING_EMAIL, email)

    private companion object {
        // Changing this key makes values stored under the earlier key unreachable through this
        // class.
        const val KEY_BILLING_EMAIL = "billing_email"
    }
}
