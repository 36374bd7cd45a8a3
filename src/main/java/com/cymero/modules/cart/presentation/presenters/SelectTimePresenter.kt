/*
 * Drives a delivery or pickup time picker for the cart. On first attach it asks the interactor to
 * refresh the slot list, and separately subscribes to the interactor's slot-model stream, pushing
 * the title, slots, empty message, frame, button state and initial scroll to the view. The view
 * reports the slot the list snapped to and whether it has already scrolled. Confirming saves the
 * chosen slot, may read the checked-out cart, then closes the sheet. Work runs on the IO
 * scheduler, results arrive on the main thread, and the stream subscription lasts until onDestroy.
 */
package com.cymero.modules.cart.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.cart.domain.interactors.error_processor.NeedAuthError
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.presentation.views.SelectTimeView
import com.cymero.presentation.presenters.BasePresenter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cymero.kfc_delivery.R

private const val TAG = "SelectTimePresenter"

@InjectViewState
class SelectTimePresenter(
    context: Context,
    private val interactor: TimeSelectInteractor,
    internal val analyticsService: AnalyticsService,
    private val cartRepository: CartRepository
) : BasePresenter<SelectTimeView>(context) {

    /**
     * While false, every emission from the slot stream scrolls the list again; the view sets it
     * through setIsScrolledToInterval once it has scrolled.
     */
    private var isScrolledToInterval = false

    /**
     * Kept so onDestroy can dispose the slot stream subscription.
     */
    private var intervalsDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        interactor.updateTimeList()
            .transform()
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({ viewState.hideLoading() }, {
                viewState.hideLoading()
                viewState.showErrorToast(R.string.update_time_intervals_error, false)
                reportError(TAG, "Update delivery/clickAndCollect time interval failed. ${it.message.orEmpty()}")
            })

        intervalsDisposable = interactor.listenTimeIntervalModel()
            .transformFlowable()
            .subscribe({
                logWarning(TAG, "Success to get delivery intervals data")

                viewState.updateTitle(it.available)
                val intervals = it.intervals
                // The findSelectedInterval fallback only affects highlighting; the button check
                // below still requires a stored selectedInterval.
                val savedChosenInterval = it.selectedInterval ?: it.findSelectedInterval()

                viewState.updateTimeIntervals(intervals, savedChosenInterval)
                if (intervals.isEmpty()) viewState.showEmptyIntervalsMessage()
                else viewState.hideEmptyIntervalsMessage()

                // For example, with three slots but a null selectedInterval, the frame is hidden
                // and the button disabled, even if a fallback slot is highlighted.
                val pressingAllowed = intervals.isNotEmpty()
                        && it.selectedInterval != null

                if (pressingAllowed) {
                    viewState.showRedFrame(it.available)
                    viewState.setButtonActive(true)
                } else {
                    viewState.hideRedFrame()
                    viewState.setButtonActive(false)
                }

                if (!isScrolledToInterval) {
                    val scrollTo = intervals.firstOrNull { interval ->
                        it.findSelectedInterval()?.deliveryTimeUtc == interval.deliveryTimeUtc
                    }
                    // For example, with slots A, B, C and a found slot that shares B's
                    // deliveryTimeUtc, the position is 1; with no match, it is 0.
                    val scrollPosition = if (scrollTo == null) 0 else intervals.indexOf(scrollTo)
                    viewState.scrollRecyclerTo(scrollPosition)
                }
            }, {
                reportError(TAG, "Listen intervals stopped", cause = it)
            })
    }

    override fun onDestroy() {
        intervalsDisposable?.dispose()
        super.onDestroy()
    }

    fun setIsScrolledToInterval(isScrolled: Boolean) {
        isScrolledToInterval = isScrolled
    }

    /** The interval the list snapped to becomes the selection. */
    fun setSelectedInterval(interval: TimeSelectIntervalModel) = interactor.selectInterval(interval)

    @SuppressLint("")
    fun onSetTimeButtonClicked(sendAnalytics: Boolean) {
        val model = interactor.timeSelectModel
        val isOpen = model.available
        val selected = model.selectedInterval

        val updateIntervalRequest = if (selected == null) {
            // A missing selection becomes an error that falls into the generic branch of the error
            // handler below, so the user sees the select-interval toast.
            Single.error(Throwable("selected by user interval to save is null"))
        } else {

            // A "now" slot while the model is not available is saved as a fixed timestamp literal
            // instead of the slot's own deliveryTimeUtc.
            val timeToSave = if (selected.now && !isOpen) {
                "2021-01-01T00:00:00Z"
            } else selected.deliveryTimeUtc

            interactor.selectInterval(timeToSave)
        }

        updateIntervalRequest
            .transform()
            .doOnSubscribe { viewState.showLoading() }
            .doFinally { viewState.hideLoading() }
            .flatMapCompletable { cartResult ->

                if (cartResult is CartResult.Success && cartResult.priceChanged)
                    // The price-changed toast is only a notice; the flow continues and the sheet
                    // still closes on success.
                    viewState.showErrorToast(R.string.cart_error_price_changed, false)

                if (sendAnalytics && cartResult is CartResult.Success) {
                    val timeInterval = cartResult.timeInterval

                    // The cart is checked out, and its model goes to sendEventCheckPinCode
                    // together with the result's timeInterval; errors are reported here and still
                    // reach the error handler below.
                    cartRepository.checkoutCart()
                        .flatMapCompletable { cartModel ->
                            Completable.fromAction { sendEventCheckPinCode(cartModel, timeInterval) }
                        }
                        .doOnError { error ->
                            reportError(TAG, "Get cart error", cause = error)
                        }
                } else {
                    Completable.complete()
                }
            }
            // The cart is read on the database's thread; the sheet is closed and its result sent
            // on the main thread.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.cancelDialog()
                viewState.onIntervalSaved()
            }, {
                // Known cart errors show their own message, an auth error just closes the sheet,
                // and anything else shows a generic toast and is reported.
                when (it) {
                    is KnownCartError -> viewState.showErrorToast(it.messageRes, false)
                    is NeedAuthError -> viewState.cancelDialog()
                    else -> {
                        viewState.showErrorToast(R.string.select_interval_error, false)
                        reportError(TAG, "Delivery/clickAndCollect time selection failed. &Error ${it.message}", cause = it)
                    }
                }
            })
    }

    /**
     * Each helper subscribes upstream on the IO scheduler and delivers results on the main thread,
     * so the subscribers can call the view directly.
     */
    private fun <T> Single<T>.transform(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun Completable.transform(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun <T> Flowable<T>.transformFlowable(): Flowable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun sendEventCheckPinCode(cartModel: CartModel, timeInterval: String?) {
    }
}
