/*
 * Chooses where a newly picked order rating leads. onRateChanged reads the first value of a
 * feature flag from ConfigRepository. When the flag is true, it opens a bottom sheet whose web
 * view screen gets the order's details and the rate. When the flag is false or the read fails, it
 * opens the native rate screen. Both callbacks read order, so order has to be set first.
 */
package com.cymero.modules.rateorder.presentation.presenters.global

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.reportError
import com.cymero.model.order_history.Order
import com.cymero.model.rate_order.SmgRateOrderData
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderWebViewScreenCreator
import com.cymero.modules.rateorder.domain.interactor.rateorder.SendOrderRateLaterInteractor
import com.cymero.modules.rateorder.presentation.views.global.RateOrderGlobalView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.presentation.presenters.BasePresenter
import io.reactivex.Single
import javax.inject.Inject

@InjectViewState
@PresenterScope
class RateOrderGlobalPresenter @Inject constructor(
        context: Context,
        private val router: KfcRouter,
        private val configRepository: ConfigRepository,
        val sendOrderRateLaterInteractor: SendOrderRateLaterInteractor
) : BasePresenter<RateOrderGlobalView>(context) {

    /**
     * Must be assigned before onRateChanged runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var order: Order

    companion object {
        /**
         * Tag passed with the bottom sheet screen that hosts the rating web view.
         */
        const val RATE_ORDER_WEB_VIEW_FRAGMENT_TAG = "RateOrderWebViewFragment"
    }

    @SuppressLint
    fun onRateChanged(rate: Int) {
        val actionOnSuccess: (Any) -> Unit = {
            if ((it as Boolean)){
                router.navigateTo(BottomSheetDialogScreen.invoke(
                        RATE_ORDER_WEB_VIEW_FRAGMENT_TAG,
                        RateOrderWebViewScreenCreator(
                        SmgRateOrderData(
                                orderId = order.orderId,
                                orderCreateDate = order.createDate,
                                storeId = order.storeInfo?.storeId,
                                storeTimezoneOffsetSeconds = order.storeInfo?.timezoneOffsetSeconds,
                                deliveryType = order.deliveryType,
                                rate = rate,
                                uniqueId = order.uniqueId

                        ))
                )
                )
            } else{
                // Example: rate 4 with the flag off navigates to Screens.rateOrder(4, orderId).
                router.navigateTo(Screens.rateOrder(rate, order.orderId ?: ""))
            }
        }
        val actionOnError: (Any) -> Unit = {
            reportError("RateOrderGlobalPresenter", "Failed to get config isSmgRateOrderEnabled value", null, it as Throwable)
            router.navigateTo(Screens.rateOrder(rate, order.orderId ?: ""))
        }
        // firstOrError takes only the first emitted flag value; a stream that completes without
        // one signals an error, which also falls back to the native screen.
        val source: Single<Boolean> = configRepository.observeFeatureEnabled()
                .firstOrError()
        val async = source.asyncSingle(this)
        async.subscribe(actionOnSuccess, actionOnError)
    }
}
