/*
 * Links MenuFragment's presenter field to Moxy by declaring a single field named presenter, of
 * LOCAL type, with no tag. Moxy gets the presenter from the fragment's providePresenter and then
 * bind assigns it back into the lateinit field.
 */
package com.cymero.modules.menu.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.menu.presentation.presenters.MenuPresenter

// Generated code. Do not modify!
class `MenuFragment$$PresentersBinder` : PresenterBinder<MenuFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<MenuFragment>> = mutableListOf(
      presenterBinder()
  )

  public inner class presenterBinder : PresenterField<MenuFragment>(
      "presenter",
      PresenterType.LOCAL,
      null,
      MenuPresenter::class.java
  ) {
    override fun bind(target: MenuFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as MenuPresenter
    }

    override fun providePresenter(target: MenuFragment): MvpPresenter<*> = target.providePresenter()
  }
}
