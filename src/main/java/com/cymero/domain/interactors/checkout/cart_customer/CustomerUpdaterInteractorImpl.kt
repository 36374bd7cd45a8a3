/*
 * Watches user states and keeps checkout in step with the signed-in user. Only successful states
 * pass, and a user equal to the previous one is dropped. Each new user is compared with the
 * checkout, and the result is then pushed as either a full customer update or a language-only
 * update. The customer check runs first, and the language check runs only when the customer needs
 * no update. Failures while reading the checkout count as "nothing to update", so they do not end
 * the stream.
 */
package com.cymero.domain.interactors.checkout.cart_customer

import com.cymero.data.utils.CartResult
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.PromocodeRepository
import com.cymero.domain.repositories.UserRepository

import io.reactivex.Flowable
import io.reactivex.Single

class CustomerUpdaterInteractorImpl(
    private val checkoutRepository: CheckoutRepository,
    private val userRepository: UserRepository,
    private val promocodeRepository: PromocodeRepository,
) : CustomerUpdaterInteractor {

    override fun setupCustomerUpdater(): Flowable<CartResult> {
        // distinctUntilChanged compares each user with the previous one using equals, so an equal
        // user does not read the checkout again.
        return userRepository.observeUserStates().filter { it is UserStates.SuccessData }.map { it.getUser() }
            .distinctUntilChanged()
            .flatMap { user -> getUpdateCustomerResult(user).toFlowable() }
            .flatMap { result ->
                val user = result.data
                when {
                    // The customer update wins, because getUpdateCustomerResult never sets both
                    // flags.
                    result.needUpdateCustomer -> {
                        checkoutRepository.setCustomer(user)
                            .toFlowable()
                    }
                    result.needUpdateLanguage -> {
                        checkoutRepository.setLanguage(user.language)
                            .toFlowable()
                    }
                    else -> {
                        // Nothing differs, but a result is still emitted for each distinct user.
                        Single.just(CartResult.Success(false))
                            .toFlowable()
                    }
                }
            }
    }

    /**
     * When the language check runs, the checkout is read a second time.
     */
    private fun getUpdateCustomerResult(user: KfcUser): Single<NeedUpdateResult<KfcUser>> {
        return needUpdateCustomer(user)
            .flatMap { result ->
                if (result.needUpdateCustomer) {
                    Single.just(
                        NeedUpdateResult(
                            data = result.data,
                            needUpdateCustomer = true,
                            needUpdateLanguage = false,
                        )
                    )
                } else {
                    // needUpdateCustomer is false on this branch.
                    needUpdateLanguage(result.data, result.needUpdateCustomer)
                }
            }
    }

    private fun needUpdateCustomer(user: KfcUser): Single<NeedUpdateResult<KfcUser>> {
        return checkoutRepository.getCheckout()
            .flatMap { checkout ->
                val cartKfcId = checkout.cartCustomerKfcId
                val customerKfcId = user.kfcId
                // A blank kfcId never triggers an update. With kfcId "A" and cart id "B" it does,
                // and with equal ids and different emails it also does.
                if (customerKfcId.isNotBlank() && (cartKfcId != customerKfcId || user.email != checkout.cartCustomerEmail)) {
                    Single.just(NeedUpdateResult(user, true, false))
                } else {
                    Single.just(NeedUpdateResult(user, false, false))
                }
            }
            .onErrorReturn { NeedUpdateResult(user, false, false) }
    }

    private fun needUpdateLanguage(user: KfcUser, needChangeCustomer: Boolean): Single<NeedUpdateResult<KfcUser>> {
        return checkoutRepository.getCheckout()
            .flatMap { checkout ->
                val cartLang = checkout.cartCustomerLanguage
                val userLang = user.language
                // Blank user language is ignored. With user "en" and cart "fr", this flags an
                // update.
                if (userLang.isNotBlank() && cartLang != userLang) {
                    Single.just(NeedUpdateResult(user, needChangeCustomer, true))
                } else {
                    Single.just(NeedUpdateResult(user, needChangeCustomer, false))
                }
            }
            .onErrorReturn { NeedUpdateResult(user, needChangeCustomer, false) }
    }

    /**
     * Holds the checked user and the flags that select which checkout call setupCustomerUpdater
     * makes.
     */
    data class NeedUpdateResult<T>(
        val data: T,
        val needUpdateCustomer: Boolean,
        val needUpdateLanguage: Boolean,
    )
}
