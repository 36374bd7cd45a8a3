/*
 * Chooses, checks and saves the delivery or click-and-collect time slot for the current checkout.
 * The validity check and default selection first run updateTimeIntervals, then zip the checkout
 * with the first emitted interval list. Every reservation goes through selectInterval, which reads
 * the cart total from observeTimeSlots before calling reserveTimeSlot. The two listen streams
 * write into one shared mutable TimeSelectModel, so intervals, the delivery flag and the saved
 * time are overwritten by whichever stream emits last. User choices reach the model through a
 * PublishSubject fed by userSelectInterval, and saveInterval later reserves that choice.
 */
package com.cymero.domain.interactors.time_select

import com.cymero.model.cart.cart_result.CartResult
import com.cymero.domain.interactors.time_select.exceptions.EmptyDeliveryIntervalsException
import com.cymero.domain.interactors.time_select.exceptions.NowIntervalNotAvailableException
import com.cymero.domain.interactors.time_select.exceptions.SelectIntervalException
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.time_select.SavedTimeModel
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.domain.models.checkout.time_select.TimeSelectModel
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.TimeSelectRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Интерактор выбора времени не хранит изменения моделей по одной,
 * вместо этого он обьединяет обновленные данные в [TimeSelectModel].
 *
 * Изменения данных можно получать через [listenTimeIntervalModel].
 */

class TimeSelectInteractor(
    private val timeSelectRepository: TimeSelectRepository,
    private val checkoutRepository: CheckoutRepository
) {

    /**
     * Lets Single.zip hand back the checkout and the intervals as one value, which callers
     * destructure.
     */
    data class CheckoutWithIntervals(
        val checkout: CheckoutModel,
        val intervals: List<TimeSelectIntervalModel>
    )

    /**
     * Проверка выбранного интервала на доступность
     * @return возвращает true, если текущий выбранный
     * в корзине интервал доступен
     */

    val isIntervalValid: Single<Boolean> get() = actualCheckoutWithIntervals.map { (checkout, intervals) ->
        isCurrentIntervalValid(checkout, intervals)
    }

    /**
     * Выбирает интервал по умолчанию, если текущий интервал недоступен.
     * @param forceUpdate флаг, указывающий, что нужно всегда выбирать интервал по умолчанию.
     */

    fun setDefaultIntervalIfNeed(forceUpdate: Boolean = false): Completable {
        // The valid-and-not-forced case is checked first, so forceUpdate only skips the validity
        // shortcut. For example, with a blank deliveryTime and no "now" selection, a delivery
        // checkout reserves the first interval, and any other checkout tries the "now" slot.
        return actualCheckoutWithIntervals.flatMapCompletable { (checkout, intervals) ->
            when {
                isCurrentIntervalValid(checkout, intervals) && !forceUpdate -> Completable.complete()
                checkout.isDelivery -> setDefaultDeliveryInterval(intervals)
                else -> setDefaultClickCollectInterval()
            }
        }
    }

    /**
     * Выполняет действие, которое гарантирует актуальность данных для дальнейшей работы
     */

    private val actualCheckoutWithIntervals: Single<CheckoutWithIntervals> get() = updateTimeIntervals()
        .andThen(
            Single.zip(
                checkoutRepository.getCheckout(),
                timeSelectRepository.getTimeIntervals().first(listOf()),
                { checkout, intervals ->
                    CheckoutWithIntervals(
                        checkout,
                        intervals,
                    )
                }
            )
        )

    /**
     * Matches by exact string equality on deliveryTimeUtc. A blank deliveryTime never counts as
     * valid, even if some interval also has a blank value. A selected "now" interval is valid
     * whatever the list holds.
     */
    private fun isCurrentIntervalValid(
        checkout: CheckoutModel,
        intervals: List<TimeSelectIntervalModel>
    ): Boolean {
        val currentIntervalUtc = checkout.deliveryTime
        val isCurrentIntervalInIntervalsList = intervals.any {
            it.deliveryTimeUtc == currentIntervalUtc
        }
        return (currentIntervalUtc.isNotBlank() && isCurrentIntervalInIntervalsList)
                || checkout.isNowIntervalSelected
    }

    private fun setDefaultDeliveryInterval(
        intervals: List<TimeSelectIntervalModel>
    ): Completable {
        // An empty list gives null, which becomes EmptyDeliveryIntervalsException. A Failure
        // reservation becomes SelectIntervalException.
        return intervals.firstOrNull()
            ?.let { selectInterval(it.deliveryTimeUtc) }
            ?.flatMapCompletable {
                when (it) {
                    is CartResult.Success -> Completable.complete()
                    is CartResult.Failure -> Completable.error(SelectIntervalException())
                }
            }
            ?: Completable.error(EmptyDeliveryIntervalsException())
    }

    /**
     * The "now" slot is reserved only if the current intervals contain one marked NOW_INTERVAL.
     * Otherwise the Completable fails with NowIntervalNotAvailableException.
     */
    private fun setDefaultClickCollectInterval(): Completable {
        return isNowAvailable().flatMapCompletable { isAvailable ->
            if (isAvailable) {
                // Фиксированное значение, которым передается интервал «сейчас»
                selectInterval("2021-01-01T00:00:00Z").flatMapCompletable {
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

    /**
     * If the interval stream completes without emitting, first falls back to an empty list, so the
     * result is false.
     */
    private fun isNowAvailable(): Single<Boolean> {
        return timeSelectRepository
            .getTimeIntervals()
            .first(listOf())
            .map { intervals ->
                intervals.any { it.timeToShow == "NOW_INTERVAL" }
            }
    }

    /**
     * actualCheckoutWithIntervals runs this before reading the checkout and intervals, so the
     * clearing finishes first.
     */
    fun updateTimeIntervals(): Completable = timeSelectRepository.clearTimeSelection()

    /**
     * A PublishSubject does not replay. A choice made while nothing subscribes to
     * listenTimeIntervalModel is lost.
     */
    private val selectedIntervalDateUtcSubject: PublishSubject<TimeSelectIntervalModel> = PublishSubject.create()

    private val timeSelectModel = TimeSelectModel()

    /**
     * combineLatest waits until every source has emitted. startWith gives the user-choice source
     * an empty model, so the first result does not wait for a user selection. Each emission is the
     * same mutated TimeSelectModel instance, not a copy.
     */
    fun listenTimeIntervalModel(): Flowable<TimeSelectModel> = Flowable.combineLatest(
            timeSelectRepository.observeTimeSlots(),
            timeSelectRepository.getTimeIntervals(),
            selectedIntervalDateUtcSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(TimeSelectIntervalModel()),
            { additionalData, intervals, selectedByUserInterval ->
                timeSelectModel.apply {
                    this.intervals = intervals
                    isDelivery = additionalData.isDelivery
                    this.savedIntervalDateUtc = additionalData.deliveryTimeUtc
                    setSelectedByUserInterval(selectedByUserInterval)
                }
            }
        )

    fun listenSavedTimeInterval(): Flowable<SavedTimeModel> = Flowable.combineLatest(
        timeSelectRepository.observeTimeSlots(),
        timeSelectRepository.getTimeIntervals(),
        { additionalData, intervals ->
            try {
                // This writes the same model instance that listenTimeIntervalModel emits.
                timeSelectModel.apply {
                    this.intervals = intervals
                    isDelivery = additionalData.isDelivery
                    this.savedIntervalDateUtc = additionalData.deliveryTimeUtc
                }
                // Because && binds tighter than ||, the constant is used either when "now" is
                // selected and the checkout is not delivery, or when the saved interval is marked
                // NOW_INTERVAL.
                SavedTimeModel(
                    if (additionalData.isNowIntervalSelected &&
                                        !additionalData.isDelivery
                                        || timeSelectModel.savedInterval.timeToShow == "NOW_INTERVAL") {
                        "2021-01-01T00:00:00Z"
                    }
                    else timeSelectModel.savedInterval.timeToShow,
                    timeSelectModel.isDelivery
                )
            } catch (e: NoSuchElementException) {
                // The empty string stands for no saved interval. isIntervalSaved reads a blank
                // value as false.
                SavedTimeModel(
                    "",
                    timeSelectModel.isDelivery
                )
            }
        }
    )

    /**
     * Reads the user's choice from the shared model. The try covers only building the Single, so a
     * NoSuchElementException thrown while reading the choice becomes an error Single instead of a
     * thrown exception.
     */
    fun saveInterval(): Single<CartResult>  = try {
        selectInterval(
            if (timeSelectModel.selectedByUserInterval.timeToShow == "NOW_INTERVAL") {
                "2021-01-01T00:00:00Z"
            } else {
                timeSelectModel.selectedByUserInterval.deliveryTimeUtc
            }
        )
    } catch (e: NoSuchElementException) {
        Single.error<CartResult>(Throwable("selected by user interval to save is null"))
    }

    /**
     * Uses only the first cart data emission. If that stream completes empty, firstOrError fails
     * and no reservation is made.
     */
    private fun selectInterval(interval: String): Single<CartResult> {
        return timeSelectRepository.observeTimeSlots()
            .firstOrError()
            .map { additionalData -> additionalData.totalAmount }
            .flatMap { cartTotalAmount ->
                timeSelectRepository
                .reserveTimeSlot(cartTotalAmount, interval)
            }
    }

    /**
     * Получает пользовательский интервал.
     * @param selectedByUserTimeModel пользовательский интервал
     */

    fun userSelectInterval(selectedByUserTimeModel: TimeSelectIntervalModel) {
        // The choice reaches the model only through an active listenTimeIntervalModel
        // subscription.
        selectedIntervalDateUtcSubject.onNext(selectedByUserTimeModel)
    }

    /**
     * Takes just the first combined emission, so it reflects the intervals and cart data available
     * at subscription time.
     */
    fun isIntervalSaved(): Single<Boolean> = listenSavedTimeInterval().firstOrError()
        .map { savedTimeModel -> savedTimeModel.interval.isNotBlank() }
}
