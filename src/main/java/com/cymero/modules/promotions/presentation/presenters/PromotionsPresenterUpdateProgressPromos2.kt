/*
 * Error callback that reports a failed progress promos update as a fixed prefix plus the
 * throwable's message, without the throwable.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError
import app.text.concatTwo

internal object PromotionsPresenterUpdateProgressPromos2 : (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		val message = throwable.message
		// If the message is null, toString() yields the text "null" after the prefix.
		val tmpMessage = concatTwo("FAILURE updateProgressPromos ", message.toString())
		reportError(
			"PromotionsPresenter",
			tmpMessage,
			null,
			null
		)
	}
}
