/*
 * Tells the MVP library how to fill MapFragment's presenter field. It lists exactly one field,
 * named "presenter", in local scope with a null tag and of type MapPresenter. The library asks the
 * fragment's own providePresenter to create the presenter, and bind stores the result back into
 * the fragment after a cast.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.map.presentation.presenters.MapPresenter

class `MapFragment$$PresentersBinder` : PresenterBinder<MapFragment>() {
    override fun getPresenterFields(): List<PresenterField<MapFragment>> {
        val list = ArrayList<PresenterField<MapFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<MapFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MapPresenter::class.java
    ) {
        public override fun bind(
            viewState: MapFragment,
            presenter: MvpPresenter<*>?
        ) = run {
            // The fragment's presenter field is not nullable, so the binder must pass one.
            viewState.presenter = presenter as MapPresenter
        }

        public override fun providePresenter(viewState: MapFragment): MvpPresenter<*> =
            viewState.providePresenter()
    }
}
