/*
 * Implements the payment repository by wrapping calls to the mobile BFF checkout and payment
 * endpoints in RxJava Singles and Completables. Each remote method first loads service data
 * through getServiceData(false), which supplies the base URL, bearer token, device and store ids
 * and push token. It then builds a request DTO stamped with the current UTC time and either maps
 * the response or turns its error list into typed exceptions. startCheckout also changes shared
 * state: it regenerates the checkout session UUID, pushes a fast interval to ActiveOrderManager
 * and appends the new checkout id to the persisted active orders. The add-card URL and listener
 * live only in fields, so saveCard and setAddCardListener must run before getAddCardUrl and
 * setAddCardResult return or deliver anything.
 */
package com.cymero.modules.payment.data.repositories

import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.domain.service.IntervalState
import com.cymero.logging.NoInternetException
import com.cymero.logging.reportError
import com.cymero.model.cart.PaymentField
import com.cymero.model.cart.PaymentOption
import com.cymero.model.cart.payment.PaymentMethodData
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.errors.payment.CartValidationCustomerException
import com.cymero.model.errors.payment.CartValidationException
import com.cymero.model.errors.payment.IntervalException
import com.cymero.model.errors.payment.PaymentBackendErrorException
import com.cymero.model.errors.payment.PaymentException
import com.cymero.model.errors.payment.PlatformPayRejectException
import com.cymero.model.errors.payment.ServiceException
import com.cymero.model.errors.payment.UnknownCheckoutStartException
import com.cymero.model.payment.AddCardResultEnum
import com.cymero.model.payment.CheckoutModel
import com.cymero.model.payment.PaymentDataModel
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor
import com.cymero.modules.payment.data.mappers.PaymentMapper
import com.cymero.modules.payment.domain.repositories.AddCardResultListener
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModuleBridge
import com.cymero.modules.payment.utils.CheckoutUUIDHelper
import com.cymero.network.api.CheckoutApi
import com.cymero.network.api.PaymentApi
import com.cymero.network.dto.common.request.CheckoutDeviceFullDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.order_status.OrderStatusRequestDto
import com.cymero.network.dto.payment.request.CheckoutStartRequestDto
import com.cymero.network.dto.payment.request.FinishAuthorizeRequestDto
import com.cymero.network.dto.payment.request.PaymentAddCardRequestDto
import com.cymero.network.dto.payment.request.PaymentGetCardsRequestDto
import com.cymero.network.dto.payment.request.PaymentRemoveCardRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single

/**
 * The bridge parameter defaults to null, so the class can be built without it, and
 * checkoutStartNotifyReact then does nothing.
 */
class PaymentRepositoryImpl(
    private val serviceDataRepository: ServiceDataRepository,
    private val paymentApi: PaymentApi,
    private val checkoutApi: CheckoutApi,
    private val paymentMapper: PaymentMapper,
    private val paymentErrorProcessor: PaymentErrorProcessor,
    private val activeOrdersByCheckoutSharedPrefs: ActiveOrdersByCheckoutSharedPrefs,
    private val activeOrderManager: ActiveOrderManager,
    private val checkoutUUIDHelper: CheckoutUUIDHelper,
    private val kfcPaymentModuleBridge: KFCPaymentModuleBridge? = null
) : PaymentRepository {

    /**
     * Forwards the cart id to the optional bridge; with no bridge the safe call skips it silently.
     */
    override fun checkoutStartNotifyReact(cartId: Int) {
        kfcPaymentModuleBridge?.checkoutStart(cartId)
    }

    /**
     * Starts empty and is replaced only by saveCard, so getAddCardUrl returns "" until a URL has
     * been stored.
     */
    private var baseUrl: String = ""
    /**
     * Stays null until setAddCardListener runs; while null, every result passed to
     * setAddCardResult is dropped by the safe calls.
     */
    private var addCardResultListener: AddCardResultListener? = null

    override fun getAddCardUrl() = baseUrl

    /**
     * Posts to the checkout/cancel endpoint through getOrderStatus, sending orderId as the
     * request's checkoutId, while the checkoutId parameter is used only inside the thrown
     * exceptions. The Completable finishes normally when the response carries no errors, and fails
     * with the mapped exception otherwise.
     */
    override fun removeCard(orderId: Long, checkoutId: Long) =
        serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                val url = "${serviceData.baseUrl}/api/mobilebff/api/v1/checkout/cancel"
                // takeIf turns a blank storeId into null, so the backend receives a missing store
                // rather than an empty string; the same pattern repeats in every request below.
                val deviceDto = DeviceFullDto(
                    storeId = serviceData.storeId.takeIf { it.isNotBlank() },
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                )
                val req = OrderStatusRequestDto(
                    checkoutId = orderId,
                    device = deviceDto,
                    createdAt = TimeFormatUtil.currentUtcTimestamp(),
                    pushToken = serviceData.pushToken
                )

                checkoutApi.getOrderStatus(url, serviceData.bearerAccessToken, req)
            }
            .map { resp ->
                val errors = resp.errors
                // Read before the error check so it can be attached to whichever exception is
                // thrown, letting callers tie the failure to an order.
                val orderRef = resp.value.orderId
                // The first backend error decides which typed exception is thrown
                if (!errors.isNullOrEmpty()) {
                    val firstError = errors.first()
                    // Branch order matters: a closed cart, then customer validation, then any code
                    // with the "payment." prefix are checked on the first error only. Otherwise
                    // the whole list is searched, interval before service. For errors [service,
                    // interval], the result is IntervalException, even though service comes first.
                    when {
                        firstError.code == "cart.validation.closed" ->
                            throw CartValidationException(
                                checkoutId,
                                firstError.code,
                                firstError.description,
                                orderRef
                            )

                        firstError.code == "cart.validation.customer" ->
                            throw CartValidationCustomerException(
                                checkoutId,
                                firstError.code.orEmpty(),
                                firstError.description,
                                orderRef
                            )

                        // The prefix is stripped before the string resource lookup, so a code such
                        // as "payment.declined" is resolved as "declined".
                        firstError.code?.startsWith("payment.") == true ->
                            throw PaymentException(
                                PaymentErrorProcessor.resolveErrorStringRes(firstError.code.removePrefix("payment.")),
                                checkoutId,
                                firstError.code,
                                firstError.description,
                                orderRef
                            )

                        else ->
                            errors.firstOrNull { it.code == "interval" }
                                ?.let {
                                    // throw has type Nothing, so the elvis chain moves on to the
                                    // service search only when no error with code interval exists.
                                    throw IntervalException(
                                        checkoutId,
                                        it.code,
                                        it.description,
                                        orderRef
                                    )
                                }
                                ?: errors.firstOrNull { it.code == "service" }
                                    ?.let {
                                        throw ServiceException(
                                            checkoutId,
                                            it.code,
                                            it.description,
                                            orderRef
                                        )
                                    }
                                ?: throw PaymentBackendErrorException(
                                    checkoutId,
                                    firstError.code,
                                    firstError.description,
                                    orderRef
                                )
                    }
                }
            }
            .ignoreElement()

    /**
     * Keeps the URL only in memory for the next getAddCardUrl call; nothing is persisted.
     */
    override fun saveCard(url: String) {
        baseUrl = url
    }

    /**
     * Fetches the card list and flattens each payment option into a PaymentMethodModel, replacing
     * null strings with "" and null lists with empty lists. A null value or null paymentOptions
     * yields an empty payments list. Backend errors do not throw here; only the first error's code
     * is passed on.
     */
    override fun loadCards() = serviceDataRepository.getServiceData(false)
        .flatMap { serviceData ->
            val timeUtc = TimeFormatUtil.currentUtcTimestamp()
            // Despite its name, this holds the store id, or null when blank; it is sent both
            // inside the device object and as the body's storeId.
            val lang = serviceData.storeId.takeIf { it.isNotBlank() }
            val device = DeviceFullDto(
                storeId = lang,
                deviceId = serviceData.deviceId,
                deviceType = "mobile",
                pushToken = serviceData.pushToken
            )
            val body = PaymentGetCardsRequestDto(
                device = device,
                storeId = lang,
                createdAt = timeUtc
            )

            paymentApi.getCards(
                url = "${serviceData.baseUrl}/api/mobilebff/api/v1/Payment/cardlist",
                authToken = serviceData.bearerAccessToken,
                paymentGetCardsRequestDto = body
            )
        }
        .map { resp ->
            val cards = resp.value?.paymentOptions?.map { option ->
                PaymentMethodModel(
                    providerId = option.providerId.orEmpty(),
                    providerName = option.providerName.orEmpty(),
                    methodId = option.methodId.orEmpty(),
                    methodType = option.methodType.orEmpty(),
                    methodName = option.methodName.orEmpty(),
                    optionsList = option.methodOptions?.map {
                        // Each entry of the methodOptions map becomes one key/value PaymentOption,
                        // in the map's iteration order.
                        PaymentOption(
                            it.key,
                            it.value
                        )
                    }.orEmpty(),
                    fieldsList = option.fields?.map {
                        PaymentField(
                            fieldType = it.type.orEmpty(),
                            fieldName = it.name.orEmpty(),
                            fieldId = it.id.orEmpty()
                        )
                    }.orEmpty()
                )
            }.orEmpty()

            // errorsCode is "" when there are no errors, so callers can test for emptiness instead
            // of null.
            PaymentMethodData(
                payments = cards,
                errorsCode = resp.errors?.firstOrNull()?.code.orEmpty()
            )
        }

    /**
     * Posts the provider and method ids to the remove_card endpoint and returns the raw response
     * Single, without mapping it or checking for errors.
     */
    override fun checkCardStatus(providerId: String, methodId: String) =
        serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                paymentApi.removeCard(
                    url = "${serviceData.baseUrl}/api/mobilebff/api/v1/Payment/remove_card",
                    authToken = serviceData.bearerAccessToken,
                    paymentRemoveCardRequestDto = PaymentRemoveCardRequestDto(
                        device = DeviceFullDto(
                            storeId = serviceData.storeId.takeIf { it.isNotBlank() },
                            deviceId = serviceData.deviceId,
                            deviceType = "mobile",
                            pushToken = serviceData.pushToken,
                        ),
                        providerId = providerId,
                        methodId = methodId,
                        createdAt = TimeFormatUtil.currentUtcTimestamp()
                    )
                )
            }

    /**
     * Submits the encrypted payment data for an order to finish_authorize and reduces the outcome
     * to a Completable, so callers see only completion or an error.
     */
    override fun finishAuthorize(
        checkoutId: Long,
        cartId: Long,
        orderId: String,
        paymentId: String,
        encryptedPaymentData: String
    ) =
        serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                paymentApi.finishAuthorize(
                    url = "${serviceData.baseUrl}/api/mobilebff/api/v1/Payment/finish_authorize",
                    authToken = serviceData.bearerAccessToken,
                    finishAuthorizeRequestDto = FinishAuthorizeRequestDto(
                        device = DeviceFullDto(
                            storeId = serviceData.storeId.takeIf { it.isNotBlank() },
                            deviceId = serviceData.deviceId,
                            deviceType = "mobile",
                            pushToken = serviceData.pushToken,
                        ),
                        orderId = orderId,
                        paymentId = paymentId,
                        checkoutId = checkoutId,
                        encryptedPaymentData = encryptedPaymentData,
                        createdAt = TimeFormatUtil.currentUtcTimestamp(),
                    )
                )
                    .doOnSuccess { response ->
                        val status: String? = response.value?.status
                        // The status is checked before the error list, so a Rejected or Auth_Fail
                        // status fails the stream with PlatformPayRejectException even when errors
                        // is empty. Throwing inside doOnSuccess turns the Single into an error.
                        if (status == "Rejected" || status == "Auth_Fail") {
                            throw PlatformPayRejectException(status)
                        }

                        // Any remaining backend errors are mapped with the checkout id and no
                        // status; if nothing is thrown, the call completes.
                        PaymentErrorProcessor.throwMappedError(response.errors, checkoutId, null)
                    }
            }
            .ignoreElement()

    override fun setAddCardListener(listener: AddCardResultListener) {
        addCardResultListener = listener
    }

    /**
     * The session id sent with the request is the value stored under checkout_uuid_key, or a newly
     * generated UUID when that value is blank. The response is then validated, side effects are
     * applied for a returned checkout id, and the DTO is strictly mapped into a CheckoutModel.
     */
    override fun startCheckout(cartId: Long): Single<CheckoutModel> {
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                checkoutApi.startCheckout(
                    url = "${serviceData.baseUrl}/api/mobilebff/api/v1/checkout/start",
                    authToken = serviceData.bearerAccessToken,
                    checkoutStartRequestDto = CheckoutStartRequestDto(
                        pushToken = serviceData.pushToken,
                        cartId = cartId,
                        device = CheckoutDeviceFullDto(
                            storeId = serviceData.storeId,
                            deviceId = serviceData.deviceId,
                            sessionId = checkoutUUIDHelper.uuidPrefs.getString(
                                "checkout_uuid_key",
                                ""
                            ).ifBlank { checkoutUUIDHelper.generateUuid() }
                        ),
                        createdAt = TimeFormatUtil.currentUtcTimestamp()
                    )
                ).onErrorResumeNext { err ->
                    if (err is NoInternetException) {
                        // A NoInternetException passes through unchanged so callers can tell lost
                        // connectivity apart from other failures.
                        return@onErrorResumeNext Single.error(err)
                    }
                    // Every other transport failure is wrapped with the cart id, so the subscriber
                    // sees a single exception type for a failed start.
                    Single.error(UnknownCheckoutStartException(cartId, err))
                }
            }
            .map {
                // The response's HTTP call succeeded at this point, but its body may still carry
                // backend errors.
                val checkoutStartResponse = it

                // Only the first error is logged, and logging does not stop processing; the
                // mapped-error call below decides whether to throw.
                checkoutStartResponse.errors?.firstOrNull()?.let { error ->
                    reportError(
                        "PaymentRepositoryImpl",
                        "checkoutStart() failed with: code=${error.code}" +
                                "description=${error.description}"
                    )
                }

                // Receives the cart id rather than a checkout id, plus the response's
                // simpleStatus, which may be null.
                PaymentErrorProcessor.throwMappedError(
                    checkoutStartResponse.errors,
                    cartId,
                    checkoutStartResponse.value?.simpleStatus
                )

                // checkoutId is converted toLong here, so the collection of stored active orders
                // holds Long values.
                val checkoutId = checkoutStartResponse.value?.checkoutId?.toLong()

                if (checkoutId != null) {
                    // A new UUID is generated after a successful start, following the
                    // stored-or-generated value used for the request above.
                    checkoutUUIDHelper.generateUuid()
                    // Emits the fast interval in seconds to subscribers of the interval subject on
                    // ActiveOrderManager.
                    activeOrderManager.intervalSubject.onNext(
                        IntervalState.FAST.seconds
                    )
                    val currentOrders =
                        activeOrdersByCheckoutSharedPrefs.activeOrders.checkoutIds
                    // The plus operator appends the new id to a copy of the stored collection,
                    // which is then saved in full. For example, stored ids [5] plus 9 are saved as
                    // [5, 9].
                    val updatedOrders = currentOrders + checkoutId
                    activeOrdersByCheckoutSharedPrefs.saveActiveOrders(updatedOrders)
                } else {
                    // A missing id is only logged here; the strict mapping below still
                    // dereferences model.checkoutId with !!, so the Single then fails with a
                    // NullPointerException.
                    reportError(
                        "PaymentRepositoryImpl",
                        "checkoutStart FAILED with checkoutId == null in CheckoutStartResponseDto"
                    )
                }

                // Required fields use !!, so a null value, payment, payment list, id, currency,
                // cart or totalAmount fails the Single. An empty payments list fails at first()
                // with NoSuchElementException. Optional fields fall back to "" or 0 instead.
                val model = checkoutStartResponse.value!!
                val payment = model.payment!!

                CheckoutModel(
                    payment = payment.payments!!.first().run {
                        // Only the first payment entry is mapped. providerId and methodType are
                        // required, while methodId defaults to "" and missing methodOptions become
                        // an empty list.
                        PaymentDataModel(
                            paymentId = paymentId!!,
                            paymentOption = PaymentDataModel.PaymentMethodModel(
                                providerId = paymentOption!!.providerId!!,
                                methodId = paymentOption.methodId ?: "",
                                methodType = paymentOption.methodType!!,
                                methodOptions = paymentOption.methodOptions?.map {
                                    PaymentDataModel.PaymentMethodOptionModel(
                                        it.key,
                                        it.value
                                    )
                                }.orEmpty()
                            ), paymentUrl
                        )
                    },
                    currency = payment.currency!!,
                    checkoutId = model.checkoutId!!,
                    simpleStatus = model.simpleStatus ?: "",
                    cart = model.cart!!.run {
                        // The cart's own id and totalAmount are required. A missing store or
                        // delivery block yields "" for its strings and 0 for deliveryCost.
                        CheckoutModel.Cart(
                            cartId = this.cartId!!,
                            storeId = store?.storeId ?: "",
                            storeAddress = store?.address ?: "",
                            deliveryType = delivery?.type ?: "",
                            deliveryCost = delivery?.deliveryCost ?: 0,
                            totalPrice = totalAmount!!,
                            customer = customer.run {
                                // customer is nullable, so run is called with a possibly null
                                // receiver; a missing customer gives "" for kfcId, email and
                                // phone.
                                CheckoutModel.Customer(
                                    kfcId = this?.kfcId ?: "",
                                    email = this?.email ?: "",
                                    phone = this?.phone ?: ""
                                )
                            },
                            items = items?.map {
                                // Missing product id, unit price or quantity each default to 0
                                // rather than dropping the item.
                                CheckoutModel.CartItem(
                                    productId = it.productId ?: 0,
                                    unitPrice = it.unitPrice ?: 0,
                                    quantity = it.quantity ?: 0
                                )
                            }.orEmpty()
                        )
                    },
                    orderId = model.orderId ?: "",
                    deadlineReady = model.deadlines?.ready ?: "",
                    createdAt = model.createdAt ?: ""
                )
            }
    }

    /**
     * Posts the device and store id to the add_card endpoint and returns the raw response Single
     * unchanged; the blank store id handling matches loadCards.
     */
    override fun getSavedCards() =
        serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                val timeUtc = TimeFormatUtil.currentUtcTimestamp()
                val lang = serviceData.storeId.takeIf { it.isNotBlank() }
                val device = DeviceFullDto(
                    storeId = lang,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                )
                val body = PaymentAddCardRequestDto(
                    device = device,
                    storeId = lang,
                    createdAt = timeUtc
                )

                paymentApi.addCard(
                    url = "${serviceData.baseUrl}/api/mobilebff/api/v1/Payment/add_card",
                    authToken = serviceData.bearerAccessToken,
                    paymentAddCardRequestDto = body
                )
            }

    /**
     * Sends an add-card outcome to the registered listener. With no listener nothing is called,
     * and any enum value beyond the three handled ones is ignored by the else branch.
     */
    override fun setAddCardResult(addCardResult: AddCardResultEnum) {
        when (addCardResult) {
            AddCardResultEnum.SUCCESS -> addCardResultListener?.onSuccess()
            AddCardResultEnum.ERROR -> addCardResultListener?.onError()
            AddCardResultEnum.CANCELLED -> addCardResultListener?.onCancel()
            else -> {}
        }
    }

    companion object {
        const val INVALID_ID = 0
    }
}
