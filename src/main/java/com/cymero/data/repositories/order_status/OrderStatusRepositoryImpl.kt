/*
 * Keeps the locally stored order status in step with the checkout server and exposes it
 * reactively. Each server call first loads the current ServiceData, builds a request from its ids
 * and tokens, and then replaces the order tables through one clearAndInsert call keyed by the
 * checkout id as a string. listenOrderData and getAndSaveOrderStatus read those same rows back and
 * add the store phone number, so they see whatever the latest fetch, cancel or reschedule wrote.
 * Other methods forward lifecycle signals to the injected order manager input, or record which
 * checkouts have already shown a review.
 */
package com.cymero.data.repositories.order_status

import com.cymero.data.api.CheckoutApi
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.modules.order_status.data.dto.OrderStatusRequestDto
import com.cymero.modules.order_status.data.dto.OrderStatusRescheduleRequestDto
import com.cymero.data.mappers.order_status.OrderStatusMapper
import com.cymero.data.room.Database
import com.cymero.data.room.order_status.shown_orders.ShownOrderEntity
import com.cymero.domain.interactors.order.status.OrderData
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.OrderStatusRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.entity.event.order.CancelOrderEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.KFCActiveOrderManagerInput
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class OrderStatusRepositoryImpl @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val database: Database,
    private val orderStatusMapper: OrderStatusMapper,
    private val kfcActiveOrderManagerInput: KFCActiveOrderManagerInput,
    private val analyticsService: AnalyticsService,
) : OrderStatusRepository {

    private fun getServiceData(): Single<ServiceData> {
        return serviceDataRepository.getServiceData(false)
    }

    /**
     * Builds the shared request body from ServiceData. The Long checkoutId is narrowed with
     * toInt(). A blank storeId is sent as null rather than an empty string. The timestamp is taken
     * when this runs, which is at subscription time inside the chains below, not when the
     * Completable is created.
     */
    private fun getOrderStatusRequestDto(serviceData: ServiceData): OrderStatusRequestDto {
        return OrderStatusRequestDto(
            serviceData.checkoutId.toInt(),
            DeviceFullDto(
                if (serviceData.storeId.isBlank()) null else serviceData.storeId,
                serviceData.deviceId,
                DEVICE_TYPE_MOBILE,
                serviceData.pushToken
            ),
            TimeFormatUtil.currentUtcTimestamp(),
            serviceData.accessToken,
            APP_VERSION
        )
    }

    /**
     * A non-null checkoutId replaces the stored id only in a local copy, so the override affects
     * this request and the rows it writes. Later calls without an id still use the stored value.
     */
    override fun updateOrderStatus(notifyReact: Boolean, checkoutId: Int?): Completable =
        getServiceData()
            .flatMapCompletable {
                val serviceData = if (checkoutId != null) {
                    it.copy(checkoutId = checkoutId.toLong())
                } else it
                checkoutApi.checkoutGet(
                    serviceData.baseUrl + CHECKOUT_GET_PATH,
                    serviceData.bearerAccessToken,
                    getOrderStatusRequestDto(serviceData)
                ).flatMapCompletable { orderStatusResponse ->
                    Completable.fromCallable {
                        // Only a NullPointerException from mapping or notifying is caught and
                        // logged, so the database write below still runs. Any other exception
                        // fails the Completable before anything is saved.
                        try {
                            if (notifyReact) {
                                kfcActiveOrderManagerInput.onCheckoutStageChanged(
                                    orderStatusMapper.mapToCheckoutStateChangedDto(orderStatusResponse)
                                )
                            }
                        } catch (e: NullPointerException) {
                            logSentry(TAG, "Call kfcActiveOrderManager.onCheckoutStageChanged() error", e)
                        }
                        // Rows are keyed by serviceData.checkoutId as a string. For example, an
                        // override of 42 is stored under "42", which is the key
                        // listenOrderData(42) listens on.
                        database.orderStatusDao().clearAndInsert(
                            orderStatusMapper.mapToOrderStatusEntity(
                                orderStatusResponse, serviceData.checkoutId.toString()
                            ),
                            orderStatusMapper.mapToOrderActionEntityList(
                                orderStatusResponse,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderCartItemsEntityList(
                                orderStatusResponse,
                                serviceData.imagesUrl,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderCartItemModifiersEntityList(
                                orderStatusResponse,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderPaymentOptionEntityList(orderStatusResponse),
                        )
                    }
                }
            }

    /**
     * Always uses the stored checkoutId. The response is saved the same way as in
     * updateOrderStatus, but the order manager is not notified.
     */
    override fun cancelOrder(): Completable =
        getServiceData()
            .flatMapCompletable {
                checkoutApi.checkoutCancel(
                    it.baseUrl + CHECKOUT_CANCEL_PATH,
                    it.bearerAccessToken,
                    getOrderStatusRequestDto(it)
                ).flatMapCompletable { orderStatusResponse ->
                    analyticsService.logEvents(CancelOrderEvent)
                    // The analytics event above is logged as soon as the cancel response arrives,
                    // before this write runs, so it is recorded even if saving fails.
                    Completable.fromCallable {
                        database.orderStatusDao().clearAndInsert(
                            orderStatusMapper.mapToOrderStatusEntity(
                                orderStatusResponse, it.checkoutId.toString()
                            ),
                            orderStatusMapper.mapToOrderActionEntityList(
                                orderStatusResponse,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderCartItemsEntityList(
                                orderStatusResponse,
                                it.imagesUrl,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderCartItemModifiersEntityList(
                                orderStatusResponse,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderPaymentOptionEntityList(orderStatusResponse)
                        )
                    }
                }

            }

    /**
     * Wrapped in fromCallable so the manager is called only when the Completable is subscribed,
     * and each time it is.
     */
    override fun onOrderCancelled(): Completable {
        return Completable.fromCallable {
            kfcActiveOrderManagerInput.onOrderCancelled()
        }
    }

    override fun rescheduleOrder(newDeliveryTimeUtc: String): Completable =
        getServiceData()
            .flatMapCompletable {
                // Builds the same device and token fields as getOrderStatusRequestDto, plus the
                // new delivery time, which is passed through unchanged. Keep the two builders in
                // step when the device fields change.
                checkoutApi.checkoutReschedule(
                    it.baseUrl + CHECKOUT_RESCHEDULE_PATH,
                    it.bearerAccessToken,
                    OrderStatusRescheduleRequestDto(
                        it.checkoutId.toInt(),
                        DeviceFullDto(
                            if (it.storeId.isBlank()) null else it.storeId,
                            it.deviceId,
                            DEVICE_TYPE_MOBILE,
                            it.pushToken
                        ),
                        TimeFormatUtil.currentUtcTimestamp(),
                        newDeliveryTimeUtc,
                        it.accessToken,
                        APP_VERSION
                    )
                ).flatMapCompletable { orderStatusResponse ->
                    Completable.fromCallable {
                        // The server's post-reschedule state replaces the stored order, so
                        // observers of listenOrderData receive the updated data.
                        database.orderStatusDao().clearAndInsert(
                            orderStatusMapper.mapToOrderStatusEntity(
                                orderStatusResponse, it.checkoutId.toString()
                            ),
                            orderStatusMapper.mapToOrderActionEntityList(
                                orderStatusResponse,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderCartItemsEntityList(
                                orderStatusResponse,
                                it.imagesUrl,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderCartItemModifiersEntityList(
                                orderStatusResponse,
                                serviceDataRepository.getLanguage()
                            ),
                            orderStatusMapper.mapToOrderPaymentOptionEntityList(orderStatusResponse)
                        )
                    }
                }
            }

    /**
     * Emits every time the DAO emits for the chosen checkout id. The override resolves to
     * checkoutId.toLong().toString(), for example 7 becomes "7".
     */
    override fun listenOrderData(checkoutId: Int?): Flowable<OrderData> {
        return getServiceData().flatMapPublisher {
            database.orderStatusDao().listenOrderStatus(
                if (checkoutId != null) it.copy(checkoutId = checkoutId.toLong()).checkoutId.toString()
                else it.checkoutId.toString()
            ).map {
                // The store lookup runs synchronously on each emission. A missing store or a null
                // phone number gives an empty string, so mapToOrderData always receives a non-null
                // phone.
                val phone =
                    database.storesDao().findStoreById(it.orderStatusEntity.storeId)?.phoneNumber
                        ?: ""
                orderStatusMapper.mapToOrderData(it, phone)
            }
        }
    }

    /**
     * Deferred until subscription, so the phone number is read fresh on every subscribe.
     */
    override fun getDeliveryCallCenterPhone(): Single<String> {
        return Single.fromCallable {
            serviceDataRepository.readDeliveryCallCenterPhone()
        }
    }

    /**
     * Emits true when at least one shown-order row exists for the stored checkout id, and false
     * when the list is empty.
     */
    override fun isReviewWasShown(): Single<Boolean> = getServiceData()
        .flatMap {
            database.shownOrdersDao()
                .findByCheckoutId(it.checkoutId.toString())
                .map { list -> list.isNotEmpty() }
        }

    /**
     * Records the stored checkout id so that isReviewWasShown returns true for it afterwards.
     */
    override fun onReviewWasShown(): Completable {
        return getServiceData()
            .flatMapCompletable {
                Completable.fromCallable {
                    database.shownOrdersDao().insert(ShownOrderEntity(it.checkoutId.toString()))
                }
            }
    }

    override fun onOrderClosed(): Completable {
        return Completable.fromCallable {
            kfcActiveOrderManagerInput.onClose()
        }
    }

    /**
     * Fetches the order, saves it, and returns it as read back from the database, so the caller
     * gets the same mapped shape that listenOrderData produces.
     */
    override fun getAndSaveOrderStatus(checkoutId: Int?): Single<OrderData> {
        // Assigned in the first flatMap and read in the later map steps. Those steps run only
        // after the API call succeeds, so by then this variable always holds the id that was used
        // for the request.
        lateinit var serviceData: ServiceData
        return getServiceData().flatMap {
            serviceData = if (checkoutId != null) {
                it.copy(checkoutId = checkoutId.toLong())
            } else it
            checkoutApi.checkoutGet(
                serviceData.baseUrl + CHECKOUT_GET_PATH,
                serviceData.bearerAccessToken,
                getOrderStatusRequestDto(serviceData)
            )
        }.map {
            // The result of apply is discarded. It only scopes the DAO so the write completes
            // before the read on the next line.
            database.orderStatusDao().apply {
                clearAndInsert(
                    orderStatusMapper.mapToOrderStatusEntity(it, serviceData.checkoutId.toString()),
                    orderStatusMapper.mapToOrderActionEntityList(it, serviceDataRepository.getLanguage()),
                    orderStatusMapper.mapToOrderCartItemsEntityList(it, serviceData.imagesUrl,
                        serviceDataRepository.getLanguage()),
                    orderStatusMapper.mapToOrderCartItemModifiersEntityList(it, serviceDataRepository.getLanguage()),
                    orderStatusMapper.mapToOrderPaymentOptionEntityList(it)
                )
            }
            database.orderStatusDao().getOrderStatus(serviceData.checkoutId.toString())
        }.map {
            // Same phone fallback as in listenOrderData: an empty string when the store or its
            // phone is missing.
            val phone = database
                .storesDao().findStoreById(it.orderStatusEntity.storeId)?.phoneNumber ?: ""
            orderStatusMapper.mapToOrderData(it, phone)
        }
    }

    /**
     * Each path is appended directly to ServiceData.baseUrl. For example, a baseUrl of "X" gives
     * "X/api/checkout/api/v1/checkout.get", so baseUrl must not end with a slash if the paths are
     * to join cleanly.
     */
    companion object {
        private const val TAG = "OrderStatusRepositoryImpl"
        private const val DEVICE_TYPE_MOBILE = "mobile"
        private const val APP_VERSION = "7.5.0 16631"
        private const val CHECKOUT_GET_PATH = "/api/checkout/api/v1/checkout.get"
        private const val CHECKOUT_CANCEL_PATH = "/api/checkout/api/v1/checkout.cancel"
        private const val CHECKOUT_RESCHEDULE_PATH = "/api/checkout/api/v1/checkout.reschedule"
    }
}
