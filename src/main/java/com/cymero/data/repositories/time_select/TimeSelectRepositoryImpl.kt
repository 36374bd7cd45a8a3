/*
 * Keeps the cart's delivery time intervals and chosen delivery slot in step between the backend
 * and the local Room database. The two observe methods map DAO streams into domain models, so the
 * UI always sees what the database last holds. updateTimeIntervals fetches intervals for the
 * current cart and replaces the stored list, which then reaches subscribers of getTimeIntervals.
 * reserveTimeSlot sends the chosen time, saves the returned cart, retries through the cart error
 * processor and only then applies a success result to the cart repository. Both network paths need
 * service data and the cart id from the first cart summary row.
 */
package com.cymero.data.repositories.time_select

import com.cymero.data.mappers.TimeSelectMapper
import com.cymero.data.room.Database
import com.cymero.data.room.cart.delivery_intervals.TimeSelectIntervalEntity
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.logging.logWarning
import com.cymero.model.cart.CartRetryConditions
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.time_select.IntervalsAdditionalData
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.common.request.CommonRequestData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.delivery.set_time.SetTimeRequestDto
import com.cymero.network.dto.time_intervals.TimeIntervalsRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class TimeSelectRepositoryImpl(
    private val cartInitializer: CartInitializer,
    private val deliveryV2Api: DeliveryV2Api,
    private val database: Database,
    private val timeSelectMapper: TimeSelectMapper,
    private val serviceDataRepository: ServiceDataRepository,
    private val cartErrorProcessor: CartErrorProcessor,
    private val cartRepository: CartRepository,
) : TimeSelectRepository {

    override fun getTimeIntervals(): Flowable<List<TimeSelectIntervalModel>> {
        // Each emission of the interval table is copied field by field into models, so a new list
        // reaches subscribers whenever replaceIntervals in updateTimeIntervals rewrites the table.
        return database.timeSelectIntervalDao()
            .observeIntervals()
            .map { list ->
                val mappedList = list.map { entity ->
                    TimeSelectIntervalModel(
                        deliveryTimeUtc = entity.deliveryTimeUtc,
                        deliveryTimeLocal = entity.deliveryTimeLocal,
                        timeToShow = entity.timeToShow,
                        now = entity.now
                    )
                }
                mappedList
            }
    }

    override fun observeTimeSlots(): Flowable<IntervalsAdditionalData> {
        // The filter drops empty summaries so that list.first() below cannot throw; only the first
        // row's cart entity feeds the result.
        return database.cartDao().observeCartSummary()
            .filter { cartMainEntity -> cartMainEntity.isNotEmpty() }
            .map { list ->
                list.first().cartEntity.let { entity ->
                    IntervalsAdditionalData(
                        deliveryTimeUtc = entity.deliveryTime,
                        totalAmount = entity.totalPrice,
                        isDelivery = entity.isDelivery,
                        isNowIntervalSelected = entity.isNowIntervalSelected
                    )
                }
            }
    }

    /**
     * timeIntervalDate is sent to the backend as deliveryTime, while timeSlot is only passed to
     * applyCartResult after the whole request chain completes.
     */
    override fun reserveTimeSlot(timeSlot: Int, timeIntervalDate: String): Single<CartResult> {
        val serviceDataSingle = serviceDataRepository.getServiceData(
            isFirstSession = false
        )

        // first(emptyList()) takes the current summary snapshot; with no cart rows the list is
        // empty, cartMainEntities.first() throws and the zip fails.
        val cartIdSingle = database.cartDao()
            .observeCartSummary()
            .first(emptyList())
            .flatMap { cartMainEntities -> Single.just(cartMainEntities.first().cartEntity.cartId) }

        return Single.zip(
            serviceDataSingle,
            cartIdSingle,
        ) { serviceData, cartId ->
            CommonRequestData(
                serviceData = serviceData,
                cartId = cartId
            )
        }.flatMapCompletable { data ->
            val setTimeUrl = data.serviceData.baseUrl + "/api/mobilebff/api/v1/cart/delivery.set_time"
            // cartIdSingle is subscribed again here instead of using data.cartId, so the id is
            // read from the database at request time; because retry resubscribes this chain, a
            // cart recreated by the error processor is picked up on the next attempt.
            cartIdSingle.flatMap { currentCartId -> deliveryV2Api.setTime(
                url = setTimeUrl,
                authToken = data.serviceData.bearerAccessToken,
                setTimeRequestDto = SetTimeRequestDto(
                    cartId = currentCartId,
                    device = DeviceFullDto(
                        data.serviceData.storeId,
                        data.serviceData.deviceId,
                        "mobile",
                        data.serviceData.pushToken,
                    ),
                    deliveryTime = timeIntervalDate,
                    createdAt = TimeFormatUtil.currentUtcTimestamp(),
                )
            ) }.flatMapCompletable { cartValue ->
                val cartValueErrors = cartValue.errors
                // An error list in the response takes priority over its cart data; only the first
                // error's code is reported, as an empty string when that code is null.
                if (!cartValueErrors.isNullOrEmpty()) {
                    val errorCode = cartValue.errors?.firstOrNull()?.code.orEmpty()
                    Completable.error(CartErrorCodeException(errorCode))
                } else {
                    val cartResponseDto =
                        CartResponseDto(cartValue)
                    // Service data is requested again here, and the cart response is saved only on
                    // this path with no errors.
                    serviceDataRepository.getServiceData(false)
                        .flatMapCompletable { serviceData ->
                            cartInitializer.saveCartResponse(cartResponseDto, serviceData)
                        }
                }
            }.onErrorResumeNext { throwable ->
                cartErrorProcessor.processError(throwable).flatMapCompletable { result ->
                    if (result.cartRecreated) {
                        // When the error processor recreated the cart, the original throwable is
                        // wrapped in RetryRequestException, which the retry predicate below
                        // receives; otherwise the processor's own exception continues downstream.
                        Completable.error(RetryRequestException(throwable))
                    } else {
                        Completable.error(result.exception)
                    }
                }
            }.retry { attempts, e ->
                CartRetryConditions.shouldRetry(attempts, e)
            }.onErrorResumeNext { throwable ->
                Completable.error(
                    if (throwable is RetryRequestException) {
                        // Once retries stop, a remaining RetryRequestException is unwrapped so
                        // callers receive its inner exception rather than the wrapper.
                        throwable.exception
                    } else {
                        throwable
                    }
                )
            }
        }.andThen(
            cartRepository.applyCartResult(
                CartResult.Success(),
                timeSlot
            )
        )
    }

    /**
     * Clearing the selection only reloads the interval list from the backend through
     * updateTimeIntervals; no cart field is reset here.
     */
    override fun clearTimeSelection(): Completable = updateTimeIntervals()

    fun updateTimeIntervals(): Completable {
        val serviceDataSingle = serviceDataRepository.getServiceData(
            isFirstSession = false,
        )

        // The filter makes this Single wait for a non-empty summary, so it.first() only sees a
        // list with at least one row unless the stream completes without one.
        val cartIdSingle = database.cartDao()
            .observeCartSummary()
            .filter { cartMainEntity -> cartMainEntity.isNotEmpty() }
            .first(emptyList())
            .map { it.first().cartEntity.cartId }

        return Single.zip(
            serviceDataSingle,
            cartIdSingle
        ) { serviceData, cartId ->
            Pair(serviceData, cartId)
        }.flatMapCompletable { (serviceData, cartId) ->
            val backendBaseUrl = serviceData.baseUrl

            // Without a base URL or with cart id 0 no request is made; the error message lists the
            // URL and cart id but reports the token only as present or absent.
            if (backendBaseUrl.isBlank() || cartId == 0L) {
                Completable.error(
                    Throwable(
                        message = buildString {
                            append("Error backendBaseUrl= ")
                            append(backendBaseUrl)
                            append(", authToken= ")
                            append(if (serviceData.bearerAccessToken.isNullOrBlank()) "absent" else "present")
                            append(", cartId= ")
                            append(cartId)
                        }
                    )
                )
            } else {
                // The intervals request sends the cart id and device data but, unlike
                // reserveTimeSlot, passes no auth token.
                deliveryV2Api.getTimeIntervals(
                    url = backendBaseUrl + "/api/mobilebff/api/v1/cart/delivery.get_intervals",
                    timeIntervalsRequestDto = TimeIntervalsRequestDto(
                        cartId = cartId!!,
                        device = DeviceFullDto(
                            storeId = serviceData.storeId,
                            deviceId = serviceData.deviceId,
                            deviceType = "mobile",
                            pushToken = serviceData.pushToken
                        )
                    )
                )
                    .flatMapCompletable { timeIntervalsResponseDto ->
                        logWarning(
                            "updateTimeIntervals",
                            log = "timeIntervalsResponseDto $timeIntervalsResponseDto"
                        )
                        // The DAO write runs when the Completable is subscribed; null fields are
                        // stored as empty strings or false, so an interval without a now flag gets
                        // now = false, and a missing intervals list replaces the table with an
                        // empty one.
                        Completable.fromCallable {
                            database.timeSelectIntervalDao().replaceIntervals(ArrayList(
                                timeIntervalsResponseDto.intervals.orEmpty().map { timeIntervalDto ->
                                    TimeSelectIntervalEntity(
                                        timeToShow = timeIntervalDto.timeLocal.orEmpty(),
                                        deliveryTimeUtc = timeIntervalDto.deliveryTimeUtc.orEmpty(),
                                        deliveryTimeLocal = timeIntervalDto.deliveryTimeLocal.orEmpty(),
                                        now = timeIntervalDto.now ?: false
                                    )
                                })
                            )
                        }
                    }
            }
        }
    }

    companion object
}
