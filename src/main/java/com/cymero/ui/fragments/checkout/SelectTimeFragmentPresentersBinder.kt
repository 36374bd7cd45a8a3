/*
 * Connects SelectTimeFragment's presenter field to the MVP library through one PresenterField. The
 * field is registered as LOCAL with no tag, so the presenter belongs to this view. The library
 * calls providePresenter, which delegates to the fragment's own method, and then bind, which casts
 * the result and stores it in the lateinit field.
 */
package com.cymero.ui.fragments.checkout

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.checkout.SelectTimePresenter

class `SelectTimeFragment$$PresentersBinder` : PresenterBinder<SelectTimeFragment>() {
  inner class presenterBinder : PresenterField<SelectTimeFragment>(
    "presenter",
    PresenterType.LOCAL, null,
    SelectTimePresenter::class.java
  ) {

    override fun bind(target: SelectTimeFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as SelectTimePresenter
    }

    override fun providePresenter(delegated: SelectTimeFragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }

  override fun getPresenterFields(): MutableList<PresenterField<SelectTimeFragment>> {
    val binders: MutableList<PresenterField<SelectTimeFragment>> = ArrayList(1)
    binders.add(presenterBinder())
    return binders
  }
}
