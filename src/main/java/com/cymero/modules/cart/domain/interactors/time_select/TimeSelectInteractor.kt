/*
 * Manages delivery-time selection for the cart by combining the checked-out cart, the repository's
 * time intervals and its observed time slots. getActualCartWithIntervals clears the selection
 * first and then pairs the cart with one interval list. The validity check and the default
 * selection build on that pair. Both listen methods write each combination into the shared
 * timeSelectModel before emitting, so all subscribers read and change one instance. Picks from
 * selectInterval(interval) reach listenTimeIntervalModel through a subject, while
 * selectInterval(nowDateUtc) reserves a slot through the repository.
 */
package com.cymero.modules.cart.domain.interactors.time_select

import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.logging.logWarning
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.time_select.SavedTimeModel
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.modules.cart.domain.TimeSelectModel
import com.cymero.modules.cart.domain.interactors.time_select.exceptions.EmptyDeliveryIntervalsException
import com.cymero.modules.cart.domain.interactors.time_select.exceptions.NowIntervalNotAvailableException
import com.cymero.modules.cart.domain.interactors.time_select.exceptions.SelectIntervalException
import com.cymero.modules.cart.domain.repositories.CartRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class TimeSelectInteractor(
    private val timeSelectRepository: TimeSelectRepository,
    private val cartRepository: CartRepository
) {

    /**
     * Shared mutable state that is overwritten on every emission of both combineLatest streams.
     * listenTimeIntervalModel emits this same object each time, not a copy.
     */
    val timeSelectModel = TimeSelectModel()

    /**
     * A PublishSubject holds no value, so picks made before listenTimeIntervalModel subscribes are
     * lost.
     */
    private val intervalSubject = PublishSubject.create<TimeSelectIntervalModel>()

    data class CartWithIntervals(
        val cartModel: CartModel,
        val intervals: List<TimeSelectIntervalModel>
    )

    private fun isCurrentIntervalValid(cart: CartWithIntervals): Boolean {
        val cartModel = cart.cartModel

        val selectedTimeInterval = cartModel.deliveryTime

        val isIntervalValid = cart.intervals.any {
            it.deliveryTimeUtc == selectedTimeInterval
        }

        logWarning("TimeSelect.isCurrentIntervalValid", "$isIntervalValid $selectedTimeInterval ${selectedTimeInterval.isNotBlank()}")

        // && binds tighter than ||, so a selected "now" interval is valid on its own. Otherwise
        // the saved time must be non-blank and match some interval. For example, deliveryTime ""
        // with no "now" selected gives false.
        return cartModel.isNowIntervalSelected || selectedTimeInterval.isNotBlank() && isIntervalValid
    }

    fun getActualCartWithIntervals(): Single<CartWithIntervals> {
        // The clear must complete before zip subscribes, so both sources are read after the reset.
        // first(listOf()) takes one list, or an empty list if the stream completes without
        // emitting.
        return timeSelectRepository.clearTimeSelection().andThen(
            Single.zip(
                cartRepository.checkoutCart(),
                timeSelectRepository.getTimeIntervals().first(listOf()),
                { it, intervals ->
                    logWarning("TimeSelect.getActualCartWithIntervals", "$it $intervals")
                    CartWithIntervals(it, intervals)
                }
            )
        )
    }

    fun isIntervalSaved(): Single<Boolean> {
        // Takes only the current combined value and errors if the stream completes empty.
        return listenSavedTimeInterval().firstOrError().map {
            it.interval.isNotBlank()
        }
    }

    fun isIntervalValid(): Single<Boolean> = getActualCartWithIntervals().map {
        isCurrentIntervalValid(it)
    }

    fun listenSavedTimeInterval(): Flowable<SavedTimeModel> {
        return Flowable.combineLatest(
            timeSelectRepository.observeTimeSlots(),
            timeSelectRepository.getTimeIntervals(),
            { timeSlots, intervals ->
                timeSelectModel.intervals = intervals
                timeSelectModel.available = timeSlots.isDelivery
                timeSelectModel.selectedIntervalId = timeSlots.deliveryTimeUtc
                // "Now" counts as selected for a non-delivery slot with the flag set, or for a
                // delivery slot whose saved time equals the marker.
                val isNowIntervalSelected = !timeSlots.isDelivery && timeSlots.isNowIntervalSelected
                        || timeSlots.isDelivery && timeSlots.deliveryTimeUtc == NOW_DELIVERY_TIME
                // With "now" selected, prefer the "now" interval's text over the saved one
                val interval = if (isNowIntervalSelected) {
                    timeSelectModel.intervals.firstOrNull { it.now }?.timeToShow
                        ?: timeSelectModel.findSelectedInterval()?.timeToShow
                } else {
                    timeSelectModel.findSelectedInterval()?.timeToShow
                } ?: ""
                SavedTimeModel(interval, timeSelectModel.available, isNowIntervalSelected)
            }
        )
    }

    fun listenTimeIntervalModel(): Flowable<TimeSelectModel> {
        // The third source starts with an empty TimeSelectIntervalModel so combineLatest can emit
        // before any pick arrives. Later picks then replace that empty model.
        return Flowable.combineLatest(
            timeSelectRepository.observeTimeSlots(),
            timeSelectRepository.getTimeIntervals(),
            Flowable.concatArray(
                Flowable.just(TimeSelectIntervalModel()),
                intervalSubject.toFlowable(BackpressureStrategy.LATEST)
            ),
            { timeSlots, intervals, selectedInterval ->
                timeSelectModel.intervals = intervals
                timeSelectModel.available = timeSlots.isDelivery
                timeSelectModel.selectedIntervalId = timeSlots.deliveryTimeUtc
                timeSelectModel.selectedInterval = timeSelectModel.intervals.firstOrNull {
                    // A "now" pick matches the first interval flagged now, and any other pick
                    // matches by deliveryTimeUtc. If nothing matches, selectedInterval is null.
                    if (selectedInterval.now) it.now else it.deliveryTimeUtc == selectedInterval.deliveryTimeUtc
                }

                timeSelectModel
            }
        )
    }

    /**
     * Reads one snapshot of the slots and reserves with its totalAmount and the given time,
     * emitting the repository's result.
     */
    fun selectInterval(nowDateUtc: String) =
        timeSelectRepository.observeTimeSlots()
            .firstOrError()
            .map { it.totalAmount }
            .flatMap { timeSelectRepository.reserveTimeSlot(it, nowDateUtc) }

    /** Marks the interval the user picked; listenTimeIntervalModel takes it as the selection. */
    fun selectInterval(interval: TimeSelectIntervalModel) = intervalSubject.onNext(interval)

    /** Fetches the intervals afresh. */
    fun updateTimeList(): Completable = timeSelectRepository.clearTimeSelection()

    fun setDefaultInterval(): Completable {
        return getActualCartWithIntervals().flatMapCompletable {
            // A delivery cart takes the first interval, and an empty list fails with
            // EmptyDeliveryIntervalsException. A Failure result becomes SelectIntervalException.
            if (it.cartModel.isDelivery) {
                val firstInterval = it.intervals.firstOrNull()
                if (firstInterval != null) {
                    selectInterval(firstInterval.deliveryTimeUtc).flatMapCompletable {
                        when (it) {
                            is CartResult.Success -> Completable.complete()
                            is CartResult.Failure -> Completable.error(SelectIntervalException())
                        }
                    }
                } else {
                    Completable.error(EmptyDeliveryIntervalsException())
                }
            } else {
                // A non-delivery cart reads the intervals again and reserves the marker time only
                // when some interval is flagged now.
                timeSelectRepository.getTimeIntervals().first(listOf<TimeSelectIntervalModel>())
                    .map {
                        val nInterval = it.firstOrNull { inter -> inter.now }
                        if (nInterval != null) {
                            NOW_DELIVERY_TIME
                        } else {
                            ""
                        }
                    }
                    .flatMapCompletable {
                        if (it.isNotBlank()) {
                            selectInterval(it).flatMapCompletable {
                                when (it) {
                                    is CartResult.Success -> Completable.complete()
                                    is CartResult.Failure -> Completable.error(SelectIntervalException())
                                }
                            }
                        } else {
                            Completable.error(NowIntervalNotAvailableException())
                        }
                    }
            }
        }
    }

    /**
     * setDefaultInterval calls getActualCartWithIntervals again, so the selection is cleared and
     * the cart checked out a second time before the default is reserved.
     */
    fun setDefaultIntervalIfNeed(): Completable = getActualCartWithIntervals().flatMapCompletable {
        if (isCurrentIntervalValid(it)) {
            Completable.complete()
        } else {
            setDefaultInterval()
        }
    }

    companion object {
        // Marker date that stands for the "now" interval
        private const val NOW_DELIVERY_TIME = "2021-01-01T00:00:00Z"
    }
}
