/*
 * Moxy PresenterBinder for OrderHistoryFragment. It declares one presenter field, gets the
 * instance from the fragment's providePresenter, and writes the bound presenter back into the
 * fragment's presenter property.
 */
package com.cymero.modules.order_history.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.order_history.presentation.presenters.OrderHistoryPresenter

// Generated code. Do not modify!
class `OrderHistoryFragment$$PresentersBinder` : PresenterBinder<OrderHistoryFragment>() {
  override fun getPresenterFields(): List<PresenterField<OrderHistoryFragment>> {
    val presenters = ArrayList<PresenterField<OrderHistoryFragment>>(1)

    val orderHistoryPresenterBinder = presenterBinder()
    presenters.add(orderHistoryPresenterBinder)

    return presenters
  }

  /**
   * LOCAL presenter type with no fixed tag. bind casts whatever presenter Moxy passes in, so a
   * presenter of another type throws ClassCastException.
   */
  inner class presenterBinder : PresenterField<OrderHistoryFragment>("presenter", PresenterType.LOCAL, null, OrderHistoryPresenter::class.java) {
    override fun bind(target: OrderHistoryFragment, presenter: MvpPresenter<*>) {
       target.presenter = presenter  as OrderHistoryPresenter
    }

    override fun providePresenter(target: OrderHistoryFragment): MvpPresenter<*> =
        target. providePresenter()
  }
}
