/*
 * An RxJava Action that adds the presenter's combo product to the current order when run, but only
 * if addTo is true.
 */
package com.cymero.modules.product.presentation.presenters

import io.reactivex.functions.Action

public class ConditionalComboAction(
  public val addTo: Boolean,
  public val presenter: ComboProductPresenter,
) : Action {
  override fun run() {
    if (addTo) {
      presenter.comboProductInteractor.addToCurrentOrder(presenter.comboProduct)
    }
  }
}
