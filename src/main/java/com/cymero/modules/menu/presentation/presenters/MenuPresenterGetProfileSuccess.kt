/*
 * Logs a successful profile update as a warning; the received SubjectModel is not used.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.specialPromotions.SubjectModel

internal object MenuPresenterGetProfileSuccess : (SubjectModel) -> Unit {
	override fun invoke(model: SubjectModel) {
		logWarning("MenuPresenter", "updateProfile success")
	}
}
