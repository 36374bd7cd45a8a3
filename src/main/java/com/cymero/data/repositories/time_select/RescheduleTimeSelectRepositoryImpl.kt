/*
 * Lets the user pick a new time for an order that has already been placed. updateTimeIntervals
 * loads service data, requests reschedule intervals from the backend, maps them and pushes them
 * into intervalsSubject, which getTimeIntervals hands to subscribers. It then continues with
 * listenOrder for the same checkout. reserveTimeSlot asks the order status repository to
 * reschedule, then reads the stored order once through observeTimeSlots and compares its total
 * with the expected amount.
 */
package com.cymero.data.repositories.time_select

import com.cymero.data.mappers.TimeSelectMapper
import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.model.ServiceTypeEnum
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.time_select.IntervalsAdditionalData
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.time_intervals.TimeRescheduleIntervalsRequestDto
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class RescheduleTimeSelectRepositoryImpl(
    private val deliveryV2Api: DeliveryV2Api,
    private val timeSelectMapper: TimeSelectMapper,
    private val orderStatusRepository: OrderStatusRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val database: Database
) : TimeSelectRepository {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Holds the latest mapped interval list. A new subscriber gets the last emitted list at once,
     * and gets nothing until updateTimeIntervals has emitted.
     */
    private val intervalsSubject: BehaviorSubject<List<TimeSelectIntervalModel>> = BehaviorSubject.create()


    /**
     * Watches the stored order of the current checkout. Any order whose
     * service type is not click-and-collect counts as delivery.
     */
    override fun observeTimeSlots(): Flowable<IntervalsAdditionalData> {
        // The checkout id is read once, when this method is called, not on each emission. A null
        // order from the DAO makes the stream fail with a NullPointerException.
        return database.ordersDao().observeByCheckoutId(serviceDataRepository.getCheckoutId()).map { it!! }.map { order ->
            IntervalsAdditionalData(
                deliveryTimeUtc = order.deliveryTime,
                totalAmount = order.resultAmount,
                isDelivery = order.serviceType != ServiceTypeEnum.CLICK_COLLECT.title,
                isNowIntervalSelected = false
            )
        }
    }

    /**
     * BUFFER keeps every list when the consumer is slower. An error from the subject becomes a
     * single empty list, followed by completion.
     */
    override fun getTimeIntervals(): Flowable<List<TimeSelectIntervalModel>> =
        intervalsSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn { emptyList() }

    override fun reserveTimeSlot(
        expectedAmount: Int,
        timeIntervalDate: String,
    ): Single<CartResult> {
        val completable = orderStatusRepository.rescheduleOrder(timeIntervalDate)
        CartResult.Success(timeInterval = timeIntervalDate)
        // andThen subscribes to the order lookup only after the reschedule call completes. If
        // rescheduling fails, the lookup is skipped and the Single fails.
        return completable.andThen(
            observeTimeSlots()
                .firstOrError()
                .map { additionalData -> additionalData.totalAmount }
                .flatMap { totalAmountNew ->
                    // the order total changed after rescheduling
                    val errorOccurred = totalAmountNew != expectedAmount
                    // The result is Success in both cases. For example, an expected 1500 against a
                    // stored 1700 gives priceChanged = true, while equal totals give false.
                    Single.just<CartResult>(CartResult.Success(priceChanged = errorOccurred))
                }
        )
    }

    /**
     * Clearing the selection means reloading the intervals from the backend.
     */
    override fun clearTimeSelection(): Completable = updateTimeIntervals()

    fun updateTimeIntervals(): Completable =
        serviceDataRepository
            .getServiceData(false)
            .flatMapCompletable { serviceData ->
                serviceData.run {
                    // A blank URL, a blank token or a checkout id of 0 fails the Completable
                    // before any request is sent.
                    if (baseUrl.isBlank() || bearerAccessToken.isBlank() || checkoutId == 0L)
                        throw Throwable("Error backendBaseUrl= $baseUrl, authToken= ${if (bearerAccessToken.isBlank()) bearerAccessToken else "***"}, checkoutId= $checkoutId")
                    deliveryV2Api
                        .getRescheduleTimeIntervals(
                            url = baseUrl + "/api/mobilebff/api/v1/checkout/get_reschedule_intervals",
                            authToken = bearerAccessToken,
                            timeRescheduleIntervalsRequestDto = TimeRescheduleIntervalsRequestDto(
                                checkoutId,
                                DeviceFullDto(storeId, deviceId, "mobile", pushToken)
                            )
                        ).flatMapCompletable { timeIntervalsResponseDto ->
                            Completable
                                .fromCallable {
                                    // The new list is emitted as soon as the response arrives,
                                    // before listenOrder is subscribed. Interval subscribers
                                    // therefore see the new data even if listenOrder fails
                                    // afterwards.
                                    intervalsSubject.onNext(
                                        timeSelectMapper.mapRescheduleIntervals(timeIntervalsResponseDto)
                                    )
                                }
                        }
                        .andThen(orderStatusRepository.listenOrder(checkoutId))
                }
            }
}
