/*
 * Presenter for the long-distance bottom sheet. It has no logic of its own and exposes its
 * analytics service and router, which the dialog and its click listener call directly.
 */
package com.cymero.modules.long_distance_dialog.presentation.presenter

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.long_distance_dialog.di.LongDistanceBottomSheetSubComponent
import com.cymero.modules.long_distance_dialog.presentation.views.LongDistanceBottomSheetView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@InjectViewState
class LongDistanceBottomSheetPresenter @Inject constructor(
    context: Context,
    val analyticsService: AnalyticsService,
    val router: KfcRouter
) : BasePresenter<LongDistanceBottomSheetView>(context) {
    /**
     * Set by the dialog's providePresenter right after the presenter is created.
     */
    var component: LongDistanceBottomSheetSubComponent? = null
}
