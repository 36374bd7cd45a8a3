/*
 * Drives the delivery or click-and-collect time picker. On first attach it asks the interactor to
 * refresh intervals and subscribes to the interactor's interval stream, and that stream is what
 * fills the list. Each emission redraws the list, the empty-state message, the red frame, the
 * title and the set button, and scrolls to the saved interval until the user picks one. The view
 * reports scrolling and picks through onIntervalsStartScrolling, onIntervalsEndScrolling and
 * onIntervalChanged, and picks are passed on to the interactor. Pressing the button saves the
 * chosen interval, turns failures into toasts or a dialog cancel, and logs an analytics event when
 * opened from checkout.
 */
package com.cymero.modules.checkout.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.event.cart.SelectTimeEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.checkout.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.checkout.domain.interactors.error_processor.NeedAuthError
import com.cymero.modules.checkout.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.presentation.views.SelectTimeView
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.performance.CartModulePerformanceHelper

private const val LOG_TAG = "SelectTimePresenter"

@InjectViewState
class SelectTimePresenter(
    context: Context,
    private val timeSelectInteractor: TimeSelectInteractor,
    private val analyticsService: AnalyticsService,
    private val checkoutRepository: CheckoutRepository
) : BasePresenter<SelectTimeView>(context) {
    var component: Any? = null

    /**
     * Becomes true on the first onIntervalChanged and is never reset in this class; after that,
     * new emissions no longer move the list to the saved interval.
     */
    private var userStartScrollingIntervals = false

    override fun onFirstViewAttach() {
        updateTimeIntervals()
        listenIntervals()
    }

    /**
     * The success branch only hides loading and logs; the refreshed intervals reach the view
     * through listenIntervals. On failure, a missing exception message is logged as an empty
     * string.
     */
    private fun updateTimeIntervals() {
        timeSelectInteractor.updateTimeIntervals()
            .compose(async())
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({
                viewState.hideLoading()
                logW(LOG_TAG, "Success to update intervals")
            }, {
                viewState.hideLoading()
                val message = it.message ?: ""
                viewState.showErrorToast(R.string.update_time_intervals_error, false)
                logSentry(
                    LOG_TAG,
                    "Update delivery/clickAndCollect time interval failed. $message",
                    null
                )
            })

    }

    private fun listenIntervals() {
        disposables.add(timeSelectInteractor.listenTimeIntervalModel()
            .compose(asyncFlowable())
            .subscribe({ data ->
                logW(LOG_TAG, "Success to get delivery intervals data")

                // Each getter is guarded on its own, so one that throws falls back to an empty
                // list or null and the rest of the screen still updates.
                val intervals = try {
                    data.intervals
                } catch (e: Exception) {
                    emptyList<TimeSelectIntervalModel>()
                }

                val savedInterval: TimeSelectIntervalModel? = try {
                    data.savedInterval
                } catch (e: Exception) {
                    null
                }

                val selectedByUserInterval: TimeSelectIntervalModel? = try {
                    data.getSelectedByUserInterval()
                } catch (e: Exception) {
                    null
                }

                // The user's pick wins over the saved interval for the highlighted item.
                viewState.updateTimeIntervals(intervals, selectedByUserInterval ?: savedInterval)

                //Show message if empty intervals
                if (intervals.isEmpty()) {
                    viewState.showEmptyIntervalsMessage()
                } else {
                    viewState.hideEmptyIntervalsMessage()
                }

                //Show frame and enable button if user selected any interval
                if (intervals.isNotEmpty() && selectedByUserInterval != null) {
                    viewState.showRedFrame(data.getIsDelivery())
                    viewState.setButtonActive(true)
                } else {
                    viewState.hideRedFrame()
                    viewState.setButtonActive(false)
                }

                //Change title text
                viewState.updateTitle(data.getIsDelivery())

                //Scroll to saved interval. Scroll should work only when user didn't start scrolling
                if (!userStartScrollingIntervals) {
                    // Position of the first interval whose deliveryTimeUtc equals the saved one's,
                    // or 0 if none matches; with intervals at 10:00, 10:30 and 11:00 and a saved
                    // 10:30, the list scrolls to 1.
                    val itemPosition = intervals.firstOrNull {
                        savedInterval?.deliveryTimeUtc == it.deliveryTimeUtc
                    }?.let {
                        intervals.indexOf(it)
                    } ?: 0

                    viewState.scrollRecyclerTo(itemPosition)
                }
            }, {
                logSentry(LOG_TAG, "Listen intervals stopped", it)
            }))
    }

    fun onIntervalsStartScrolling() {
        viewState.setButtonActive(false)
    }

    fun onIntervalsEndScrolling() {
        viewState.setButtonActive(true)
    }

    /**
     * Marks that the user has interacted, which stops later auto-scrolling, and hands the pick to
     * the interactor before enabling the button.
     */
    fun onIntervalChanged(selectedByUserTimeModel: TimeSelectIntervalModel) {
        userStartScrollingIntervals = true
        timeSelectInteractor.userSelectInterval(selectedByUserTimeModel)
        viewState.setButtonActive(true)
    }

    /**
     * doFinally ends the loading indicator and the performance trace on success, error or
     * disposal, pairing with their start in doOnSubscribe. onIntervalSaved runs for any result
     * type; the analytics event and the price-changed toast need CartResult.Success.
     */
    fun onSetTimeButtonClicked(isOpenFromCheckout: Boolean) {
        timeSelectInteractor.saveInterval()
            .compose(asyncSingle())
            .doOnSubscribe {
                viewState.showLoading()
                CartModulePerformanceHelper.onTimeSelected()
            }
            .doFinally {
                viewState.hideLoading()
                CartModulePerformanceHelper.stopTraceOnTimeSelected()
            }
            .subscribe({
                logW(LOG_TAG, "Success to save selected interval")
                if (isOpenFromCheckout && it is CartResult.Success){
                    sendAnalyticEvent(it.timeInterval)
                }
                viewState.onIntervalSaved()
                if (it is CartResult.Success && it.priceChanged) {
                    viewState.showErrorToast(R.string.checkout_error_price_changed, false)
                }
            }, {
                // KnownCartError shows its own message, NeedAuthError closes the dialog without a
                // toast, and any other error shows a generic toast and is sent to Sentry.
                when (it) {
                    is KnownCartError -> {
                        viewState.showErrorToast(it.errorToShowRes, false)
                    }
                    is NeedAuthError -> {
                        viewState.cancelDialog()
                    } else -> {
                        viewState.showErrorToast(R.string.select_interval_error, false)
                        logSentry(
                            LOG_TAG,
                            "Delivery/clickAndCollect time selection failed. &Error ${it.message}",
                            it
                        )
                    }
                }
            })
    }

    /**
     * Reads the checkout only to get its takeawayType for the event; if the read fails, it is
     * logged and no event is sent.
     */
    private fun sendAnalyticEvent(timeInterval: String) {
        checkoutRepository.getCheckout()
            .compose(asyncSingle())
            .subscribe({
                analyticsService.logEvents(SelectTimeEvent(it.takeawayType, timeInterval))
            }, {
                logSentry(LOG_TAG, "Get checkout error", it)
            })
    }
}
