/*
 * Handles a newly entered promo code: invoke passes the string to the fragment's presenter to
 * apply it, then hides the keyboard for the promo code view.
 */
package com.cymero.ui.fragments.checkout

import com.cymero.ui.view.checkout.CheckoutPromoCodeView

import kotlin.jvm.internal.Lambda

internal class CheckoutFragmentSetPromoCodeStateInlinedApplyLambda2(
  private val promoCodeView: CheckoutPromoCodeView,
  private val fragment: CheckoutFragment,
  private val cartDiscountId: Int,
  private val promoConditionList: List<Any>,
  private val discountDescription: String,
  private val discountExpirationDate: String,
  private val isActive: Boolean,
  private val promo: String,
  private val inactiveCode: String
) : Lambda<Unit>(1), Function1<String, Unit> {
  /**
   * Receives the code the user typed; an empty string is passed on unchanged.
   */
  override final fun invoke(newPromoCode: String) {
    fragment.presenter.onApplyPromoCodeClicked(newPromoCode)
    fragment.hideKeyboard(promoCodeView)
  }

}
