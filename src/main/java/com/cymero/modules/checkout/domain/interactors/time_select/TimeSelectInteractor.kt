/*
 * Works out, reserves and reports the checkout's delivery or pickup time slot, and feeds the
 * time-selection screen. Validation first clears the repository's time selection, then zips the
 * checkout with the current intervals to judge whether the stored time still matches. If it does
 * not, a delivery takes the first interval and a pickup takes the "now" slot. Every reservation
 * goes through selectInterval, which reads the cart total from the first time-slot emission. One
 * shared TimeSelectModel is written by both listen streams and read by saveInterval, so saving
 * depends on a user pick having reached listenTimeIntervalModel.
 */
package com.cymero.modules.checkout.domain.interactors.time_select

import com.cymero.model.cart.cart_result.CartResult
import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.modules.checkout.domain.interactors.time_select.exceptions.EmptyDeliveryIntervalsException
import com.cymero.modules.checkout.domain.interactors.time_select.exceptions.NowIntervalNotAvailableException
import com.cymero.modules.checkout.domain.interactors.time_select.exceptions.SelectIntervalException
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.time_select.SavedTimeModel
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.modules.checkout.domain.models.time_select.TimeSelectModel
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.NoSuchElementException

class TimeSelectInteractor(
    private val timeSelectRepository: TimeSelectRepository,
    private val checkoutRepository: CheckoutRepository
) {
    data class CheckoutWithIntervals(
        val checkout: CheckoutModel,
        val intervals: List<TimeSelectIntervalModel>
    )

    private val timeSelectModel = TimeSelectModel()
    /**
     * A PublishSubject does not replay, so a pick sent before listenTimeIntervalModel subscribes
     * is lost.
     */
    private val selectedIntervalDateUtcSubject = PublishSubject.create<TimeSelectIntervalModel>()

    fun isIntervalValid(): Single<Boolean> = getActualCheckoutWithIntervals().map { isCurrentIntervalValid(it) }

    /**
     * Если интервал не был выбран, то выберет первый из доступных интервалов, либо же поставит дефолтное
     * значение интервала, если это самовывоз.
     * Выбирает интервал только в том случае, если тот, который был выбран ранее был не валиден,
     * либо если передан forceUpdate.
     */
    fun setDefaultIntervalIfNeed(forceUpdate: Boolean = false): Completable {
        return getActualCheckoutWithIntervals().flatMapCompletable {
            if (isCurrentIntervalValid(it) && forceUpdate.not()) {
                Completable.complete()
            } else {
                when {
                    it.checkout.isDelivery -> setDefaultDeliveryInterval(it.intervals)
                    else -> setDefaultClickCollectInterval()
                }
            }
        }
    }


    /**
     * first(listOf()) takes only the current interval list, or an empty list if the stream
     * completes without emitting, so the zip always finishes. Clearing runs before either read.
     */
    private fun getActualCheckoutWithIntervals() =
        updateTimeIntervals()
        .andThen(Single.zip(
            checkoutRepository.getCheckout(),
            timeSelectRepository.getTimeIntervals().first(listOf()),
            ::CheckoutWithIntervals
        ))

    /**
     * For example, a stored time of "T" that appears among the intervals is valid. A time missing
     * from them is valid only while the now interval is selected.
     */
    private fun isCurrentIntervalValid(checkoutWithIntervals: CheckoutWithIntervals): Boolean {
        val checkout = checkoutWithIntervals.checkout
        val deliveryTime = checkout.deliveryTime
        val isCurrentTimeInIntervals = checkoutWithIntervals.intervals.any { it.deliveryTimeUtc == deliveryTime }

        return when {
            isCurrentTimeInIntervals -> checkout.isNowIntervalSelected || deliveryTime.isNotBlank()
            else -> checkout.isNowIntervalSelected
        }
    }

    private fun setDefaultDeliveryInterval(intervals: List<TimeSelectIntervalModel>): Completable {
        val firstInterval = intervals.firstOrNull()
        return if (firstInterval != null) {
            // A Failure result becomes SelectIntervalException, and an empty list becomes
            // EmptyDeliveryIntervalsException, so callers can tell the two cases apart.
            selectInterval(firstInterval.deliveryTimeUtc).flatMapCompletable { result ->
                when(result) {
                    is CartResult.Success -> Completable.complete()
                    is CartResult.Failure -> Completable.error(SelectIntervalException())
                }
            }
        } else Completable.error(EmptyDeliveryIntervalsException())
    }

    // Интервал "сейчас" передаётся фиксированным значением даты
    private fun setDefaultClickCollectInterval(): Completable = isNowAvailable().flatMapCompletable { isAvailable ->
        if (isAvailable) {
            // The same literal is also written in saveInterval and listenSavedTimeInterval, so it
            // must change in all three places together.
            selectInterval("2021-01-01T00:00:00Z").flatMapCompletable { result ->
                when(result) {
                    is CartResult.Success -> Completable.complete()
                    is CartResult.Failure -> Completable.error(SelectIntervalException())
                }
            }
        } else Completable.error(NowIntervalNotAvailableException())
    }

    /**
     * True when any current interval has timeToShow "NOW_INTERVAL". An empty or completed stream
     * gives false, which leads to NowIntervalNotAvailableException.
     */
    private fun isNowAvailable(): Single<Boolean> {
        return timeSelectRepository.getTimeIntervals().first(listOf())
            .map { intervals -> intervals.find { it.timeToShow == "NOW_INTERVAL"}?.let { true } ?: false }
    }

    fun updateTimeIntervals(): Completable = timeSelectRepository.clearTimeSelection()

    /**
     * combineLatest emits only after all three sources have emitted; startWith gives the user
     * stream an empty first value. Every emission overwrites the shared model and returns that
     * same instance.
     */
    fun listenTimeIntervalModel(): Flowable<TimeSelectModel> = Flowable.combineLatest(
                    timeSelectRepository.observeTimeSlots(),
                    timeSelectRepository.getTimeIntervals(),
                    selectedIntervalDateUtcSubject.toFlowable(BackpressureStrategy.LATEST).startWith(
                        TimeSelectIntervalModel()), { additionalData, intervals, getSelectedInterval ->
                timeSelectModel.setIntervals(intervals)
                timeSelectModel.setIsDelivery(additionalData.isDelivery)
                timeSelectModel.setSavedIntervalDateUtc(additionalData.deliveryTimeUtc)
                timeSelectModel.setSelectedByUserInterval(getSelectedInterval)
                timeSelectModel
            }
        )

    /**
     * A "NOW_INTERVAL" pick is sent as the fixed date. A NoSuchElementException raised while
     * reading the pick is returned as an error Single instead of being thrown to the caller.
     */
    fun saveInterval() = try {
        val selectedIntervalUtc = timeSelectModel.getSelectedByUserInterval().let {
            if (it.timeToShow == "NOW_INTERVAL") "2021-01-01T00:00:00Z" else it.deliveryTimeUtc
        }
        selectInterval(selectedIntervalUtc)
    } catch (e: NoSuchElementException) {
        Single.error(Throwable("selected by user interval to save is null"))
    }

    /**
     * Only the first time-slot emission is used; firstOrError fails the Single if that stream
     * completes without emitting. Its totalAmount is then passed with the interval to
     * reserveTimeSlot.
     */
    private fun selectInterval(intervalUtc: String): Single<CartResult> = timeSelectRepository.observeTimeSlots()
        .firstOrError()
        .map { it.totalAmount }
        .flatMap { totalAmount ->  timeSelectRepository.reserveTimeSlot(totalAmount, intervalUtc)}

    fun userSelectInterval(selectedByUserTimeModel: TimeSelectIntervalModel) {
        selectedIntervalDateUtcSubject.onNext(selectedByUserTimeModel)
    }

    /**
     * A pickup with the now flag set, or a saved interval shown as "NOW_INTERVAL", reports the
     * fixed date. Any other case reports the saved interval's timeToShow, not its UTC time.
     */
    fun listenSavedTimeInterval(): Flowable<SavedTimeModel> {
        return Flowable.combineLatest(timeSelectRepository.observeTimeSlots(), timeSelectRepository.getTimeIntervals(), { additionalData, intervals ->
            try {
                timeSelectModel.setIntervals(intervals)
                timeSelectModel.setIsDelivery(additionalData.isDelivery)
                timeSelectModel.setSavedIntervalDateUtc(additionalData.deliveryTimeUtc)

                SavedTimeModel(
                    interval = when {
                        (additionalData.isNowIntervalSelected && additionalData.isDelivery.not()) || (timeSelectModel.savedInterval.timeToShow == "NOW_INTERVAL") ->
                            "2021-01-01T00:00:00Z"
                        else -> timeSelectModel.savedInterval.timeToShow
                    },
                    isDelivery = timeSelectModel.getIsDelivery()
                )
            } catch (e: NoSuchElementException) {
                // When the saved interval cannot be read, an empty interval is reported, which
                // isIntervalSaved treats as not saved.
                SavedTimeModel(
                    interval = "",
                    isDelivery = timeSelectModel.getIsDelivery()
                )
            }
        })
    }

    /**
     * Only the first combined emission is checked, so the result reflects the state at
     * subscription time.
     */
    fun isIntervalSaved() = listenSavedTimeInterval().firstOrError().map { savedInterval ->
        savedInterval.interval.isNotBlank()
    }
}
