/*
 * Binds MapCitiesListFragment's presenter field for Moxy. It reports a single field, which is
 * filled with a local-scope MapCitiesListPresenter obtained from the fragment's providePresenter.
 */
package com.cymero.ui.fragments.checkout.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.map.MapCitiesListPresenter

class `MapCitiesListFragment$$PresentersBinder`: PresenterBinder<MapCitiesListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MapCitiesListFragment>> {
        return mutableListOf<PresenterField<MapCitiesListFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * Describes the field named presenter with LOCAL type and no tag. bind casts the given
     * presenter, so a presenter of any other class throws ClassCastException.
     */
    inner class  presenterBinder: PresenterField< MapCitiesListFragment>("presenter", PresenterType.LOCAL, null, MapCitiesListPresenter::class.java) {

        override fun bind(fragment : MapCitiesListFragment, presenter : MvpPresenter<*>) {
            fragment.presenter = (presenter as MapCitiesListPresenter)
        }

        override fun providePresenter(fragment : MapCitiesListFragment) : MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
