/*
 * Gives Moxy the fragment's one presenter field: providePresenter builds a
 * RecSetGroupPagerPresenter from an injected component, and bind assigns the result to the
 * fragment's presenter property.
 */
package com.cymero.modules.recommendations.sets.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetGroupPagerPresenter

class RecSetGroupPagerFragmentPresentersBinder: PresenterBinder<RecSetGroupPagerFragment>() {
    override fun getPresenterFields(): List<PresenterField<RecSetGroupPagerFragment>> {
        return ArrayList<PresenterField<RecSetGroupPagerFragment>>(1).apply {
            add(PresenterFieldBinder(RecSetGroupPagerPresenter::class.java, "presenter"))
        }
    }

    inner class PresenterFieldBinder(type: Class<*>, tag: String?) :
        PresenterField<RecSetGroupPagerFragment>(tag, PresenterType.LOCAL, null, type as Class<out MvpPresenter<*>>) {
        override fun bind(delegated: RecSetGroupPagerFragment, presenter: MvpPresenter<*>?) {
            delegated.presenter = presenter as RecSetGroupPagerPresenter
        }

        override fun providePresenter(delegated: RecSetGroupPagerFragment): MvpPresenter<*> {
            // Injector.appComponent must already be set when the presenter is requested, or the !!
            // throws.
            val component = Injector.appComponent!!.recSetGroupPagerComponent()
            val presenter = component.presenter()
            // The component that created the presenter is stored on it as pendingValue.
            presenter.pendingValue = component
            // Null only when the fragment has no arguments; a bundle that lacks
            // REC_SET_GROUP_ID_KEY gives 0 from getInt, which selects the first group.
            presenter.currentPosition =
                delegated.arguments?.getInt("REC_SET_GROUP_ID_KEY")
            return presenter
        }

    }

}
