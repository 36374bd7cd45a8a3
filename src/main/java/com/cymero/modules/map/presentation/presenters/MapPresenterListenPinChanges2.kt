/*
 * Error handler for the pin-change stream: it shows the coordinates error toast, which needs
 * viewState to be a BaseView for the cast, and reports the failure.
 */
package com.cymero.modules.map.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.cymero.logging.reportError
import com.cymero.presentation.views.BaseView
import ru.cymero.kfc_delivery.R

internal class MapPresenterListenPinChanges2(val presenter: MapPresenter) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable): Unit {
		val view: MvpView = presenter.viewState
		(view as BaseView).showErrorToast(R.string.map_fragment_coordinates_error, false)
		reportError("MapPresenter", "initPinChangeSubject failed - pin debounce not working!", cause = throwable)
	}
}
