/*
 * Gives the MVP library the fragment's single presenter field. The presenter is built from the map
 * screen component and configured from the fragment arguments. It is then assigned into the
 * fragment's presenter property through bind.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.map.presentation.presenters.MapPresenter

class `MapFragmentMvp$$PresentersBinder` : PresenterBinder<MapFragmentMvp>() {

    inner class presenterBinder : PresenterField<MapFragmentMvp>(
        "presenter", PresenterType.LOCAL, null, MapPresenter::class.java
    ) {

        override fun bind(mvpView: MapFragmentMvp, presenter: MvpPresenter<*>) {
            mvpView.presenter = presenter as MapPresenter
        }

        override fun providePresenter(mvpView: MapFragmentMvp): MvpPresenter<*> {
            val component = Injector.getMapScreenComponent()
            component.mapPresenter().apply {
                // requireArguments throws when the fragment has no arguments. The cast throws if
                // this key holds null or anything other than an InitialMode, so no presenter is
                // created.
                initByInitialMode(
                    mvpView.requireArguments()
                        .get("INITIAL_MODE_BUNDLE_KEY") as MapFragmentMvp.InitialMode
                )
                screenComponent = component
            }.let {
                return it
            }
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MapFragmentMvp>> {
        return arrayListOf(presenterBinder())
    }
}
