/*
 * Throws a NullPointerException for any throwable. KnownCartError and other errors take separate
 * branches that end the same way.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError

class MenuPresenterOnPriceClicked4 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is KnownCartError -> {
                throw NullPointerException()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
