package com.cymero.data.shared_prefs

import com.cymero.domain.shared_prefs.SharedPrefs
import javax.inject.Singleton

@Singleton
class UserDataSharedPrefs protected constructor() : SharedPrefs(null) {

    /**
     * Reading prefsName always throws, since null!! never succeeds.
     */
    override val prefsName: String
        get() = null!!

    companion object
}
