/*
 * Builds the data needed to start a payment from the cart being checked out and the first known
 * city. startCheckout zips the server checkout start with the city lookup, logs analytics events,
 * then turns the checkout result into one of three payment info kinds. getInitPlatformPayData zips
 * the same cart and city into platform pay setup data. Both resolve the provider id to a bank
 * through getBankName.
 */
package com.cymero.modules.payment.domain.interactors

import com.cymero.domain.models.CurrencyDictionary
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.PaymentTypeEnum
import com.cymero.model.cart.cities.CityModel
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.payment.analytics_events.CheckoutStartEvent
import com.cymero.modules.payment.analytics_events.ClickCollectCheckoutStartEvent
import com.cymero.modules.payment.analytics_events.DeliveryCheckoutStartEvent
import com.cymero.modules.payment.analytics_events.OrderCreatedEvent
import com.cymero.modules.payment.analytics_events.PaymentStartEvent
import com.cymero.model.errors.payment.EmptyUserTokenException
import com.cymero.model.payment.InitPlatformPayData
import com.cymero.model.payment.PaymentInfo
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.model.payment.BankName
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Locale
import javax.inject.Inject
import com.cymero.model.payment.CheckoutModel as PaymentCheckoutModel

class CheckoutStartInteractor @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository,
    private val citiesRepository: CitiesRepository,
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val analyticsService: AnalyticsService
) {

    companion object {
        private const val LOG_TAG = "CheckoutStartInteractor"
    }

    /**
     * The second item may be null, so callers must handle a method type that PaymentTypeEnum.from
     * does not match.
     */
    fun getPaymentType(): Single<Pair<Long, PaymentTypeEnum?>> {
        return cartRepository.checkoutCart().map {
            Pair(it.cartId, PaymentTypeEnum.from(it.paymentModel.methodType, emptyList()))
        }
    }

    fun getInitPlatformPayData(): Single<InitPlatformPayData> {
        // The combiner runs only after both sources succeed; if either fails, the zip fails with
        // that error. Price and currency come from the cart, country from the city.
        return Single.zip<CartModel, CityModel, InitPlatformPayData>(
            cartRepository.checkoutCart(),
            getCity(),
            BiFunction { checkoutModel, cityModel ->
                InitPlatformPayData(
                    price = checkoutModel.total,
                    countryCode = cityModel.country,
                    currency = checkoutModel.currency,
                    bank = getBankName(checkoutModel.paymentModel.providerId)
                )
            }
        )
    }

    fun startCheckout(): Single<PaymentInfo> {
        // Analytics are sent inside the combiner, so a failed city lookup after a successful
        // server checkout sends no events.
        return Single.zip<PaymentCheckoutModel, CityModel, PaymentInfo>(
            processCheckoutStart(),
            getCity(),
            BiFunction { checkoutModel, cityModel ->
                sendAnalytics(checkoutModel, cityModel)

                // Events are logged before the result is built, once per successful zip.
                getPaymentInfo(checkoutModel, cityModel)
            }
        )
    }

    private fun processCheckoutStart(): Single<PaymentCheckoutModel> {
        // The cart id is passed to checkoutStartNotifyReact only after it is read successfully,
        // and the call runs before flatMap starts the checkout with the same id. An unauthorized
        // user gets the missing-token error before either call is made.
        return cartRepository.checkoutCart().map {
            // The check runs inside map, so the error reaches subscribers as a failed Single
            // instead of being thrown to the caller of startCheckout.
            if (!authTokenRouterManager.isAuthorized()) {
                throw EmptyUserTokenException("No user token found")
            }
            it.cartId
        }
            .doAfterSuccess { paymentRepository.checkoutStartNotifyReact(it.toInt()) }
            .flatMap { paymentRepository.startCheckout(it) }
    }

    private fun getCity(): Single<CityModel> {
        // Only the first emission and its first city are used; an empty stream fails through
        // firstOrError and an empty list makes first() throw inside map, failing the Single either
        // way.
        return citiesRepository.observeCities().firstOrError().map { it.first() }
    }

    private fun getBankName(providerId: String): BankName {
        return when {
            // A provider id that differs from a bank name only by case or surrounding spaces still
            // matches; Locale.ENGLISH keeps the lowercasing independent of the device locale.
            providerId.trim().lowercase(Locale.ENGLISH) == BankName.TINKOFF.bankName.lowercase(Locale.ENGLISH) -> BankName.TINKOFF
            providerId.trim().lowercase(Locale.ENGLISH) == BankName.SBERBANK.bankName.lowercase(Locale.ENGLISH) -> BankName.SBERBANK
            else -> {
                // Any unmatched id, including an empty one, is reported and falls back to SBERBANK
                // instead of failing.
                logSentry(LOG_TAG, "Unknown provider id: $providerId Setting sberbank as default", null)
                BankName.SBERBANK
            }
        }
    }

    private fun getPaymentInfo(checkoutModel: PaymentCheckoutModel, city: CityModel): PaymentInfo {
        val paymentType = checkoutModel.payment.paymentOption.methodType
        val paymentMethodId = checkoutModel.payment.paymentOption.providerId
        val paymentUrl = checkoutModel.payment.paymentUrl
        val transactionId = checkoutModel.payment.paymentOption.methodId
        val orderId = checkoutModel.orderId
        val paymentId = checkoutModel.payment.paymentId
        // Resolved for every payment, so an unknown provider is reported even though only the
        // platform pay branch uses the result.
        val bankName = getBankName(checkoutModel.payment.paymentOption.providerId)

        // Branch order decides the kind: a GOOGLE_PAY method type wins even when a payment URL is
        // present; otherwise a non-null, non-blank URL gives NewCardPaymentInfo; with neither, a
        // card method with a blank URL yields SavedCardPaymentInfo.
        when {
            paymentType == PaymentTypeEnum.GOOGLE_PAY.toMethodType() -> return PaymentInfo.PlatformPayPaymentInfo(
                checkoutModel.checkoutId,
                paymentMethodId,
                transactionId,
                paymentType,
                checkoutModel.simpleStatus,
                orderId,
                paymentId,
                checkoutModel.cart.cartId,
                checkoutModel.cart.totalPrice,
                city.country,
                checkoutModel.currency,
                bankName
            )
            !paymentUrl.isNullOrBlank() -> return PaymentInfo.NewCardPaymentInfo(
                checkoutModel.checkoutId,
                paymentMethodId,
                transactionId,
                paymentType,
                checkoutModel.simpleStatus,
                checkoutModel.cart.cartId,
                paymentUrl
            )
            else -> {
                // Carries the cart's store id in place of a URL.
                return PaymentInfo.SavedCardPaymentInfo(
                    checkoutModel.checkoutId,
                    paymentMethodId,
                    transactionId,
                    paymentType,
                    checkoutModel.simpleStatus,
                    checkoutModel.cart.cartId,
                    checkoutModel.cart.storeId
                )
            }
        }
    }

    private fun sendAnalytics(checkoutModel: PaymentCheckoutModel, city: CityModel) {
        val deliveryType = checkoutModel.cart.deliveryType
        val paymentType = checkoutModel.payment.paymentOption.methodType

        val events: MutableList<AnalyticsEvent> = ArrayList()

        // Exactly one of the two start events is chosen by delivery type; all four events go out
        // together in one logEvents call, in this order.
        events.add(if (DeliveryTypeEnum.isDelivery(deliveryType)) DeliveryCheckoutStartEvent() else ClickCollectCheckoutStartEvent())
        events.add(PaymentStartEvent(deliveryType, paymentType))
        events.add(CheckoutStartEvent(deliveryType))
        events.add(OrderCreatedEvent(checkoutModel, city))

        analyticsService.logEvents(events)
    }
}
