/*
 * Configures the scan result screen from the outcome it was opened with, and closes the screen on
 * request. currentScanResult must be assigned before the first view attach, because
 * onFirstViewAttach reads it and a lateinit read before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.cymero.modules.qrcode.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.qrcode.presentation.ui.ScanResultFragmentMvp
import com.cymero.modules.qrcode.presentation.views.ScanResultView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@InjectViewState
@PresenterScope
class ScanResultPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
) : BasePresenter<ScanResultView>(context) {

    lateinit var currentScanResult: ScanResultFragmentMvp.QrScanResult

    override fun onFirstViewAttach() {
        // SUCCESS and FAILURE come from InitialScannerPresenter. CHICKEN_CLUB_ERROR selects the
        // error layout, and any other value leaves the screen unconfigured.
        when (currentScanResult) {
            ScanResultFragmentMvp.QrScanResult.SUCCESS -> {
                viewState.applySuccessScreenConfiguration()
            }

            ScanResultFragmentMvp.QrScanResult.FAILURE -> {
                viewState.applyFailureScreenConfiguration()
            }

            ScanResultFragmentMvp.QrScanResult.CHICKEN_CLUB_ERROR -> {
                viewState.applyErrorScreenConfiguration()
            }

            else -> {}
        }
    }

    fun onCloseScanResult() {
        router.exit()
    }
}
