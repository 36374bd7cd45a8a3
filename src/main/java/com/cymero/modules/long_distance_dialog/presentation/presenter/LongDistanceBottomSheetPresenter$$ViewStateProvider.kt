/*
 * Each call returns a new state object, so every presenter that asks gets its own record of
 * LongDistanceBottomSheetView commands to replay when a dialog attaches.
 */
package com.cymero.modules.long_distance_dialog.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.long_distance_dialog.presentation.views.`LongDistanceBottomSheetView$$State`

/**
 * Supplies the generated LongDistanceBottomSheetView$$State that Moxy uses as this presenter's viewState.
 */
open class `LongDistanceBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LongDistanceBottomSheetView$$State`()
}
