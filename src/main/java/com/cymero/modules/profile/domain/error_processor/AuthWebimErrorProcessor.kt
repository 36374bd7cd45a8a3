package com.cymero.modules.profile.domain.error_processor

import com.cymero.webim.domain.UserCredentials
import io.reactivex.Single

/**
 * Turns a failed chat identification into the error the screens show.
 */
interface AuthWebimErrorProcessor {
    fun process(error: Throwable): Single<UserCredentials>
}
