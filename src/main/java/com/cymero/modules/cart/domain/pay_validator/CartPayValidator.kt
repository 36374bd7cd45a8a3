/*
 * Builds a fixed chain of six pre-payment validators from injected interactors and exposes the
 * first one for callers to start validation. The init block creates each validator and links them
 * through nextValidator in this order: auth, inactive items, delivery interval, payment, cart
 * confirmation, availability. Availability gets no successor, so it ends the chain. One
 * CartPayValidateResult is created per instance and kept in validateResult.
 */
package com.cymero.modules.cart.domain.pay_validator

import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor
import com.cymero.modules.cart.domain.interactors.cart_finalizer.CartFinalizerInteractor
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.pay_validator.chains.AuthValidator
import com.cymero.modules.cart.domain.pay_validator.chains.AvailabilityValidator
import com.cymero.modules.cart.domain.pay_validator.chains.CartConfirmValidator
import com.cymero.modules.cart.domain.pay_validator.chains.InactiveItemsValidator
import com.cymero.modules.cart.domain.pay_validator.chains.IntervalValidator
import com.cymero.modules.cart.domain.pay_validator.chains.PaymentValidator
import com.cymero.modules.cart.domain.repositories.CartRepository

import javax.inject.Inject

/**
 * Валидатор для проверки возможность отправки заказа.
 *
 * Содержит в себе цепочку валидаторов, каждый из которых отвечает за опр. проверку
 * */
class CartPayValidator @Inject constructor(
    cartRepository: CartRepository,
    authTokenRouterManager: AuthTokenRouterManager,
    @CheckoutTimeChange timeSelectInteractor: TimeSelectInteractor,
    paymentMethodInteractor: PaymentMethodInteractor,
    cartFinalizerInteractor: CartFinalizerInteractor,
    validateOrderAvailabilityInteractor: ValidateOrderAvailabilityInteractor
) {
    /**
     * Created once with the instance, so every use of this validator shares the same result
     * object.
     */
    val validateResult = CartPayValidateResult()
    val chainHead: AuthValidator

    init {
        // инициализируем валидаторы
        val inactiveItemsValidator = InactiveItemsValidator(cartRepository)
        val intervalValidator = IntervalValidator(timeSelectInteractor)
        // The payment and auth validators get a bound reference to isAuthorized, so auth state is
        // read each time they call it, not fixed here.
        val paymentValidator = PaymentValidator(authTokenRouterManager::isAuthorized, paymentMethodInteractor)
        val authValidator = AuthValidator(authTokenRouterManager::isAuthorized)
        val cartConfirmValidator = CartConfirmValidator(cartFinalizerInteractor)
        val availabilityValidator = AvailabilityValidator(validateOrderAvailabilityInteractor)

        // строим цепочку
        authValidator.nextValidator = inactiveItemsValidator
        // These links are set only after every validator exists, and reordering them changes the
        // order the checks run in.
        inactiveItemsValidator.nextValidator = intervalValidator
        intervalValidator.nextValidator = paymentValidator
        paymentValidator.nextValidator = cartConfirmValidator
        cartConfirmValidator.nextValidator = availabilityValidator

        // Callers must start from this head, because entering later in the chain skips the earlier
        // checks.
        chainHead = authValidator
    }
}
