/*
 * Calls the presenter's listenOwnAuthResult with false on each call and adds no logic of its own.
 */
package com.cymero.modules.menu.ui

import com.cymero.modules.menu.presentation.presenters.MenuPresenter

internal class LoyaltySectionRefreshAction(private val receiver: MenuPresenter) : (() -> Unit) {
    override fun invoke() {
        receiver.listenOwnAuthResult(false)
    }
}
