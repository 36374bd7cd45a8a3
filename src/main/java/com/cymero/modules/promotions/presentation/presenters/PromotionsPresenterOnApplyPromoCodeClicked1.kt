/*
 * Callback that stores whether the promo code is already in the cart in a shared holder, then
 * returns the interactor's result of applying that code.
 */
package com.cymero.modules.promotions.presentation.presenters

import kotlin.jvm.internal.Ref

internal class PromotionsPresenterOnApplyPromoCodeClicked1(
	private val isInCart: Ref.BooleanRef,
	private val presenter: PromotionsPresenter,
	private val promoCode: String
) : (Boolean) -> Any? {

	override fun invoke(hasPromoCodeInCart: Boolean): Any? {
		// The flag is set before the apply call, so it is already written if applying throws.
		isInCart.element = hasPromoCodeInCart
		return presenter.promoCodesInteractor.applyPromoCode(promoCode)
	}
}
