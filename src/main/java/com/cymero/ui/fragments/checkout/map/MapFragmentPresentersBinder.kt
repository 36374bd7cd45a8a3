/*
 * Moxy presenter binder for MapFragment: it has one field entry, which gets a MapPresenter from
 * the fragment's own providePresenter and stores it in the fragment's presenter property.
 */
package com.cymero.ui.fragments.checkout.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.map.MapPresenter

class `MapFragment$$PresentersBinder` :
    PresenterBinder<MapFragment>() {

    /**
     * The list is sized for one entry because this fragment has only one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<MapFragment>> =
        ArrayList<PresenterField<MapFragment>>(1)
            .also {
                it.add(presenterBinder())
            }

    inner class presenterBinder :
        PresenterField<MapFragment>("presenter", PresenterType.LOCAL, null, MapPresenter::class.java) {

        override fun bind(target: MapFragment?, presenter: MvpPresenter<*>?) {
            // The !! and the cast throw if the target is null or the presenter is not a
            // MapPresenter.
            target!!.presenter = presenter as MapPresenter
        }

        override fun providePresenter(target: MapFragment?): MvpPresenter<*> = target!!.providePresenter()
    }
}
