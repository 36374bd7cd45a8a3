/*
 * Binds SimpleProductFragment's annotated presenter field for the MVP library. getPresenterFields
 * reports one local field named "presenter", and its binder creates the presenter through the
 * fragment's providePresenter and assigns it back to the field.
 */
package com.cymero.modules.product.presentation.ui.simple_product

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.product.presentation.presenters.SimpleProductPresenter

public class `SimpleProductFragment$$PresentersBinder` : PresenterBinder<SimpleProductFragment>() {
  public override fun getPresenterFields(): MutableList<PresenterField<SimpleProductFragment>> {
    val presenters = mutableListOf<PresenterField<SimpleProductFragment>>()
    val simpleProductPresenterBinder = presenterBinder()
    presenters.add(simpleProductPresenterBinder)
    return presenters
  }

  public inner class presenterBinder : PresenterField<SimpleProductFragment>("presenter",
      PresenterType.LOCAL,
      null, SimpleProductPresenter::class.java) {
    public override fun bind(target: SimpleProductFragment, presenter: MvpPresenter<*>) {
      // The unchecked cast throws ClassCastException if the library hands over any other presenter
      // type.
      target.presenter = presenter as SimpleProductPresenter
    }

    public override fun providePresenter(target: SimpleProductFragment): MvpPresenter<*> =
        target.providePresenter()
  }
}
