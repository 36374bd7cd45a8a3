/*
 * Gives the presenter framework the one presenter field of EnterSmsFragment, a LOCAL presenter
 * with a null tag. The presenter is created through the fragment's providePresenter and assigned
 * back to its presenter property by bind, with a cast to EnterSmsPresenter.
 */
package com.cymero.modules.authorization.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.authorization.presentation.presenters.EnterSmsPresenter

class `EnterSmsFragment$$PresentersBinder` : PresenterBinder<EnterSmsFragment>() {
    override fun getPresenterFields(): List<PresenterField<EnterSmsFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<EnterSmsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EnterSmsPresenter::class.java
    ) {
        override fun bind(target: EnterSmsFragment, presenter: MvpPresenter<*>)
            {target.presenter = presenter as EnterSmsPresenter}
        override fun providePresenter(target: EnterSmsFragment): MvpPresenter<*>
            = target.providePresenter()
    }
}
