/*
 * Every server call first loads the service data and builds its request from it: the base URL,
 * token, checkout id, store and device fields, and push token. Cancel, reschedule and listen hand
 * the server's answer to OrderSaveTask. loadOrder observes the orders table as a Flowable, so
 * writes to that table reach its subscribers. fetchOrder instead maps the answer into a
 * CustomStates value and writes to the table only when the order came without errors. A separate
 * shown-orders table records, by checkout id as a string, whether the review prompt was shown.
 */
package com.cymero.modules.order_status.data.repositories

import com.cymero.data.room.Database
import com.cymero.data.room.order_status.shown_orders.ShownOrderEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.CustomStates
import com.cymero.model.order_history.Order
import com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository
import com.cymero.network.api.CheckoutApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.order_history.response.SingleOrderResponseDto
import com.cymero.network.dto.order_status.OrderStatusRequestDto
import com.cymero.network.dto.order_status.OrderStatusRescheduleRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Asks the checkout service for the order of a checkout and keeps it in the orders table, which
 * the order status and payment result screens observe.
 */
class OrderStatusRepositoryImpl(
    private val checkoutApi: CheckoutApi,
    private val serviceDataRepository: ServiceDataRepository,
    @JvmField val database: Database,
    private val orderMapper: OrderMapper,
    @JvmField val analytics: AnalyticsService,
    private val orderHistoryErrorProcessor: OrderHistoryErrorProcessor
) : OrderStatusRepository {

    companion object {
        const val INIT_MARKER = 0
        /**
         * Each path is appended to the base URL from the service data. The get and cancel calls
         * share the request body built by requestOrder.
         */
        private const val CHECKOUT_GET_PATH = "/api/mobilebff/api/v1/checkout/get"
        private const val CHECKOUT_CANCEL_PATH = "/api/mobilebff/api/v1/checkout/cancel"
        private const val CHECKOUT_RESCHEDULE_PATH = "/api/mobilebff/api/v1/checkout/reschedule"
    }

    // Posts the status request of the checkout (the current one when checkoutId is null) to path.
    private fun requestOrder(path: String, checkoutId: Long?): Single<SingleOrderResponseDto> =
        serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            checkoutApi.getOrderStatus(
                serviceData.baseUrl + path,
                serviceData.bearerAccessToken,
                OrderStatusRequestDto(
                    checkoutId = checkoutId ?: serviceData.checkoutId,
                    device = DeviceFullDto(
                        storeId = serviceData.storeId.takeIf { it.isNotBlank() },
                        deviceId = serviceData.deviceId,
                        deviceType = "mobile",
                        pushToken = serviceData.pushToken
                    ),
                    createdAt = TimeFormatUtil.currentUtcTimestamp(),
                    pushToken = serviceData.pushToken
                )
            )
        }

    /**
     * Cancel always targets the current checkout, since the id is null. The response is handed to
     * OrderSaveTask with 0, whereas reschedule and listen pass 1. fromCallable runs the task on
     * subscribe, and an exception from it becomes the Completable's error.
     */
    override fun cancelOrder(): Completable =
        requestOrder(CHECKOUT_CANCEL_PATH, null)
            .flatMapCompletable { Completable.fromCallable(OrderSaveTask(this, it, 0)) }

    /**
     * Builds its own request because the body differs from requestOrder's: it carries the device
     * under deviceData, adds deliveryTime, and has no top-level pushToken. It always uses the
     * current checkout id.
     */
    override fun rescheduleOrder(newDeliveryTimeUtc: String): Completable =
        serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            checkoutApi.rescheduleOrder(
                serviceData.baseUrl + CHECKOUT_RESCHEDULE_PATH,
                serviceData.bearerAccessToken,
                OrderStatusRescheduleRequestDto(
                    checkoutId = serviceData.checkoutId,
                    deviceData = DeviceFullDto(
                        storeId = serviceData.storeId.takeIf { it.isNotBlank() },
                        deviceId = serviceData.deviceId,
                        deviceType = "mobile",
                        pushToken = serviceData.pushToken
                    ),
                    createdAt = TimeFormatUtil.currentUtcTimestamp(),
                    deliveryTime = newDeliveryTimeUtc
                )
            )
        }.flatMapCompletable { Completable.fromCallable(OrderSaveTask(this, it, 1)) }

    /**
     * Fetches the given checkout and saves the answer, so subscribers of loadOrder for the same id
     * receive the new row.
     */
    override fun listenOrder(checkoutId: Long): Completable =
        requestOrder(CHECKOUT_GET_PATH, checkoutId)
            .flatMapCompletable { Completable.fromCallable(OrderSaveTask(this, it, 1)) }

    /**
     * Emits again each time the DAO reports a change for this checkout. Null results are dropped,
     * so the mapper only ever gets a row.
     */
    override fun loadOrder(checkoutId: Long): Flowable<Order> =
        database.ordersDao().observeByCheckoutId(checkoutId)
            .filter { it != null }
            .map { orderMapper.entityToOrder(it!!) }

    // The order with the backend's errors beside it: an order that came with errors is
    // Data.Error, a response without an order is BackendError.
    override fun fetchOrder(checkoutId: Long?): Single<CustomStates<Order>> =
        requestOrder(CHECKOUT_GET_PATH, checkoutId).map { response ->
            when {
                // The branches are checked in order. For example, no orderId with errors gives
                // BackendError tagged with the id string, or null when the current checkout was
                // fetched. No orderId and no errors gives Empty. An orderId with errors gives
                // Data.Error, and nothing is stored in that case.
                response.value.orderId == null && response.errors.isNotEmpty() ->
                    CustomStates.Fail.BackendError(
                        checkoutId?.toString(),
                        OrderHistoryErrorProcessor.toBackendException(response.errors)
                    )
                // An answer with neither an order nor errors is treated as no order rather than as
                // a failure.
                response.value.orderId == null -> CustomStates.Empty
                response.errors.isNotEmpty() ->
                    CustomStates.Data.Error(
                        orderMapper.dtoToOrder(response.value),
                        OrderHistoryErrorProcessor.toBackendException(response.errors)
                    )
                else -> {
                    // Runs inside map, so the insert happens on the thread the Single runs on.
                    // Only error-free orders reach the table.
                    database.ordersDao().insert(OrderMapper.toEntity(response.value))
                    CustomStates.Data.Success(orderMapper.dtoToOrder(response.value))
                }
            }
        }

    /**
     * The checkout id is read on subscribe and turned into a string, the same form markReviewShown
     * stores. Any matching row counts as shown.
     */
    override fun checkReviewWasShown(): Single<Boolean> =
        Single.fromCallable { serviceDataRepository.getCheckoutId().toString() }
            .flatMap { database.shownOrdersDao().findByCheckoutId(it) }
            .map { it.isNotEmpty() }

    override fun markReviewShown(): Completable =
        serviceDataRepository.getServiceData(false)
            .flatMapCompletable {
                // The insert runs only when the Completable is subscribed, after the service data
                // has loaded.
                Completable.fromCallable {
                    // Uses the checkout id from the service data, converted to a string so
                    // checkReviewWasShown can find it.
                    database.shownOrdersDao().insertInTransaction(ShownOrderEntity(it.checkoutId.toString()))
                }
            }
}
