/*
 * Binds the fragment's @InjectPresenter property for Moxy. It declares one LOCAL presenter field
 * tagged "presenter". Moxy obtains the presenter from providePresenter, which builds it through
 * the app's one-ruble products component, and bind then assigns it to the fragment.
 */
package com.cymero.modules.one_ruble_promo.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.one_ruble_promo.presentation.presenters.OneRubleProductsPresenter

open class `OneRubleProductsFragmentMvp$$PresentersBinder` :
    PresenterBinder<OneRubleProductsFragmentMvp>() {

    override fun getPresenterFields(): ArrayList<PresenterField<OneRubleProductsFragmentMvp>> {
        // Capacity 1 matches the single presenter field declared below.
        return ArrayList<PresenterField<OneRubleProductsFragmentMvp>>(1).apply {
            add(
                presenterBinder(
                    OneRubleProductsPresenter::class.java,
                    "presenter"
                )
            )
        }
    }

    open inner class presenterBinder constructor(
        keyTag: Class<out MvpPresenter<in OneRubleProductsFragmentMvp>>,
        tag: String?
    ) : PresenterField<OneRubleProductsFragmentMvp>(tag, PresenterType.LOCAL, null, keyTag as Class<out MvpPresenter<*>>) {
        override fun bind(
            delegated: OneRubleProductsFragmentMvp,
            presenter: MvpPresenter<*>
        ) {
            // The cast always succeeds here because providePresenter is the source and it returns
            // a OneRubleProductsPresenter.
            delegated.presenter = presenter as OneRubleProductsPresenter
        }

        override fun providePresenter(delegated: OneRubleProductsFragmentMvp): MvpPresenter<*> {
            // Injector.appComponent must be initialised before this screen is created, or the !!
            // throws. The component is stored in pendingValue on the presenter it produced.
            val component = Injector.appComponent!!.oneRubleProductsComponent()
            return component.getPresenter().apply {
                pendingValue = component
            }
        }
    }
}
