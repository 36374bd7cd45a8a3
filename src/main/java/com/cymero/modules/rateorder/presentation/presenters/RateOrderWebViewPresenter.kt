/*
 * Shows a web page where the user rates an order. The caller sets order and, optionally,
 * ratingScore before the first attach. The presenter then builds the page URL, shows loading while
 * it subscribes, and loads the page with the default request headers. If building the URL fails,
 * it reports the error and closes. A success callback from the page marks the order's feedback as
 * sent, then shows the thanks alert and closes.
 */
package com.cymero.modules.rateorder.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.reportError
import com.cymero.model.rate_order.SmgRateOrderData
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderUrlInteractor
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.modules.rateorder.presentation.views.RateOrderWebViewView
import com.cymero.network.interceptor.UserAgentInterceptor
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@InjectViewState
@PresenterScope
class RateOrderWebViewPresenter @Inject constructor(
    context: Context,
    private val rateOrderUrlInteractor: RateOrderUrlInteractor,
    private val feedbackRepository: FeedbackRepository
) : BasePresenter<RateOrderWebViewView>(context) {

    companion object {
        private const val initialRating = 0
        private const val tag = "RateOrderWebViewPresenter"
    }

    /**
     * Must be assigned before the first attach. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var order: SmgRateOrderData
    /**
     * Passed into the URL build. It stays 5 unless the caller changes it before attach.
     */
    var ratingScore: Int = 5

    @SuppressLint
    override fun onFirstViewAttach() {
        // Runs once per presenter. Loading is shown when the subscription starts, before the URL
        // is ready.
        rateOrderUrlInteractor.buildRateOrderUrl(order, ratingScore)
            .asyncSingle(this)
            .doOnSubscribe { viewState.showLoading() }
            .subscribe(
                { baseUrl ->
                    val url = baseUrl
                    // The page is requested with the same default headers as the network
                    // interceptor supplies.
                    val headers = UserAgentInterceptor.defaultHeaders()
                    viewState.loadUrl(url!!,headers)
                },
                {
                    reportError(
                        tag = tag,
                        message = "failed to build url for order rating web view",
                        cause = it
                    )
                    // On failure the error is reported and the view closes instead of loading a
                    // page.
                    viewState.close()
                }
            )
    }

    /**
     * The page reported a sent rating: the order is marked rated, the thanks alert shows and the
     * sheet closes.
     */
    fun handleOnRateOrderSuccess() {
        feedbackRepository.markFeedbackSent(order.orderId)
        viewState.showSuccessAlert()
        viewState.closeAfterRateSuccess()
    }
}
