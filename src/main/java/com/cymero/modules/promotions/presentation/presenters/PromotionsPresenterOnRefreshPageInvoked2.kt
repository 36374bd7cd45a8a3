/*
 * Success callback for a menu update that ignores the result and only logs a warning-level
 * message.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.menu.update.MenuUpdateResult

internal object PromotionsPresenterOnRefreshPageInvoked2 : (MenuUpdateResult) -> Unit {
	override fun invoke(result: MenuUpdateResult) {
		logWarning("PromotionsPresenter", "menu update success")
	}
}
