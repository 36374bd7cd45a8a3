/*
 * Error callback for fetching and saving the user profile; it reports the throwable, and nothing
 * else happens.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import kotlin.jvm.internal.Lambda

internal object CartPresenterGetAndSaveUserProfile2 : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        reportError("CartPresenter", "getAndSaveUserProfile", cause = throwable)
    }
}
