/*
 * Runs the time-slot screen of the cart: on first attach it asks the interactor to refresh the
 * intervals and subscribes to the interactor's interval stream, which drives everything the view
 * shows. Each emission sets the list, the current selection, the empty-list message, the red
 * frame, button state, title and scroll position. User picks go to the interactor through
 * onIntervalChanged, and onSetTimeButtonClicked then saves whatever the interactor holds. The one
 * shared flag, userStartScrollingIntervals, turns true on the first pick and from then on stops
 * the stream handler from scrolling back to the saved interval.
 */
package com.cymero.presentation.presenters.checkout

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.domain.interactors.checkout.error_processor.KnownCartError
import com.cymero.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.event.cart.SelectTimeEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.checkout.SelectTimeView
import com.cymero.utils.performance.CartModulePerformanceHelper

private const val LOG_TAG = "SelectTimePresenter"

@InjectViewState
class SelectTimePresenter(
    context: Context,
    private val timeSelectInteractor: TimeSelectInteractor,
    private val analyticsService: AnalyticsService,
    private val checkoutRepository: CheckoutRepository
) : BasePresenter<SelectTimeView>(context) {
    /**
     * Settable from outside; nothing in this class reads it.
     */
    var component: Any? = null

    /**
     * Read only by the stream handler in listenIntervals and set only in onIntervalChanged; it
     * never goes back to false.
     */
    private var userStartScrollingIntervals = false

    override fun onFirstViewAttach() {
        updateTimeIntervals()
        listenIntervals()
    }

    /**
     * Success only hides the loader, because the refreshed intervals reach the view through
     * listenIntervals and not through this call.
     */
    private fun updateTimeIntervals() {
        timeSelectInteractor.updateTimeIntervals()
            .compose(async())
            .doOnSubscribe {
                viewState.showLoading()
            }
            .subscribe({
                viewState.hideLoading()
                logW(LOG_TAG, "Success to update intervals")
            }, { e ->
                viewState.hideLoading()
                // A null message becomes an empty string, so the log line ends with "failed. " and
                // nothing after it.
                val error = e.message ?: ""
                viewState.showErrorToast(R.string.update_time_intervals_error, false)
                logSentry(LOG_TAG, "Update delivery/clickAndCollect time interval failed. $error", null)
            })
    }

    private fun listenIntervals() {
        disposables.add(timeSelectInteractor.listenTimeIntervalModel()
            .compose(asyncFlowable())
            .subscribe({ data ->
                logW(LOG_TAG, "Success to get delivery intervals data")
                // Each property is read in its own try, so one throwing getter gives an empty list
                // or null for that value alone instead of ending the subscription; if
                // savedInterval throws, the user's pick is still used.
                val intervals = try {
                    data.intervals
                } catch (e: Exception) {
                    listOf<TimeSelectIntervalModel>()
                }
                val savedInterval = try {
                    data.savedInterval
                } catch (e: Exception) {
                    null
                }
                val selectedByUserInterval = try {
                    data.selectedByUserInterval
                } catch (e: Exception) {
                    null
                }
                // A user pick wins, and the saved interval is the fallback.
                val currentInterval = selectedByUserInterval ?: savedInterval

                viewState.updateTimeIntervals(intervals, currentInterval)

                if (intervals.isEmpty()) {
                    viewState.showEmptyIntervalsMessage()
                } else {
                    viewState.hideEmptyIntervalsMessage()
                }

                // The frame and active button need both a non-empty list and a user pick; a saved
                // interval alone leaves the button inactive.
                if (intervals.isEmpty() || selectedByUserInterval == null) {
                    viewState.hideRedFrame()
                    viewState.setButtonActive(false)
                } else {
                    viewState.showRedFrame(data.isDelivery)
                    viewState.setButtonActive(true)
                }

                viewState.updateTitle(data.isDelivery)

                // Keep the saved interval in view until the user scrolls the list himself
                if (!userStartScrollingIntervals) {
                    // Matching is by deliveryTimeUtc: with intervals at 10:00, 10:30 and 11:00 and
                    // a saved 10:30, index is 1; when nothing matches, the list scrolls to 0.
                    val savedTime = savedInterval?.deliveryTimeUtc
                    val index = intervals
                        .find { savedTime == it.deliveryTimeUtc }
                        ?.let {
                            intervals.indexOf(it)
                        }
                        ?: 0
                    viewState.scrollRecyclerTo(index)
                }
            }, { e ->
                logSentry(LOG_TAG, "Listen intervals stopped", e)
            }))
    }

    /**
     * The button stays inactive while the list moves, and onIntervalsEndScrolling turns it back on
     * whether or not an interval was picked.
     */
    fun onIntervalsStartScrolling() {
        viewState.setButtonActive(false)
    }

    fun onIntervalsEndScrolling() {
        viewState.setButtonActive(true)
    }

    /**
     * saveInterval takes no interval, so the pick passed here is what the interactor keeps for the
     * later save.
     */
    fun onIntervalChanged(selectedByUserTimeModel: TimeSelectIntervalModel) {
        userStartScrollingIntervals = true

        timeSelectInteractor.userSelectInterval(selectedByUserTimeModel)
        viewState.setButtonActive(true)
    }

    /**
     * The loader and the performance trace start on subscribe and end in doFinally, so both close
     * on success and on error alike.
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
            .subscribe({ cartResult: CartResult ->
                logW(LOG_TAG, "Success to save selected interval")

                if (isOpenFromCheckout && cartResult is CartResult.Success) {
                    sendAnalyticEvent(cartResult.timeInterval)
                }

                // Called for every CartResult, not only Success; the analytics event and the
                // price-change toast apply to Success alone.
                viewState.onIntervalSaved()

                if (cartResult is CartResult.Success && cartResult.priceChanged) {
                    viewState.showErrorToast(R.string.checkout_error_price_changed, false)
                }
            }, { e ->
                if (e is KnownCartError) {
                    // Known cart errors are shown or close the dialog but are not sent to Sentry;
                    // only unknown errors get the generic toast and a log.
                    if (e.needAuth)
                        viewState.cancelDialog()
                    else
                        viewState.showErrorToast(e.errorToShowRes, false)
                    return@subscribe
                }

                viewState.showErrorToast(R.string.select_interval_error, false)
                logSentry(
                    LOG_TAG,
                    "Delivery/clickAndCollect time selection failed. &Error ${e.message}",
                    e
                )
            })
    }

    /**
     * The checkout is fetched only to read takeawayType for the event; a failure is logged and the
     * user sees nothing.
     */
    private fun sendAnalyticEvent(timeInterval: String) {
        checkoutRepository.getCheckout()
            .compose(asyncSingle())
            .subscribe({ checkout ->
                analyticsService.logEvents(SelectTimeEvent(checkout.takeawayType, timeInterval))
            }, { e ->
                logSentry(LOG_TAG, "Get checkout error", e)
            })
    }
}
