/*
 * Forwards each call to the presenter's loyaltyAboutInfoClicked and does no other work.
 */
package com.cymero.modules.menu.ui

import com.cymero.modules.menu.presentation.presenters.MenuPresenter

internal class LoyaltySectionInfoAction(private val receiver: MenuPresenter) : (() -> Unit) {
    override fun invoke() {
        receiver.loyaltyAboutInfoClicked()
    }
}
