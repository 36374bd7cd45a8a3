/*
 * No-op error callback for the takeaway state check; it logs nothing and leaves the view alone.
 */
package com.cymero.modules.cart.presentation.presenters

import kotlin.jvm.internal.Lambda

internal object CartPresenterCheckTakeawayState2 : Lambda<Unit>(1), (Throwable) -> Unit {

    // Errors are ignored
    override fun invoke(throwable: Throwable) {
    }
}
