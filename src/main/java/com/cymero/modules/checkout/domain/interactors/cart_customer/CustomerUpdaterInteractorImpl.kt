/*
 * Keeps the cart's customer data in step with the signed-in user. Each distinct user from a
 * successful user state is compared with the stored checkout, and the checkout is updated when it
 * differs. getUpdateCustomerResult asks needUpdateCustomer first and falls through to
 * needUpdateLanguage only when no customer update is needed, so the two flags are never both true.
 * setupCustomerUpdater then sends the whole user, sends only the language, or emits Success(false)
 * without any call. A failed checkout read counts as nothing to update.
 */
package com.cymero.modules.checkout.domain.interactors.cart_customer

import com.cymero.data.utils.CartResult
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository

import io.reactivex.Flowable
import io.reactivex.Single

class CustomerUpdaterInteractorImpl(
    private val checkoutRepository: CheckoutRepository,
    private val userRepository: UserRepository,
    private val promocodeRepository: PromocodeRepository,
) : CustomerUpdaterInteractor {

    override fun setupCustomerUpdater(): Flowable<CartResult> {
        // flatMap is used rather than switchMap, so a new user does not cancel work still running
        // for an earlier one.
        return userRepository.observeUserStates().filter { it is UserStates.SuccessData }.map { it.getUser() }
            .distinctUntilChanged()
            .flatMap { getUpdateCustomerResult(it).toFlowable() }
            .flatMap { needUpdateResult ->
                val user = needUpdateResult.data
                // The branches are checked in order, but the flags built by
                // getUpdateCustomerResult are never both set.
                if (needUpdateResult.needUpdateCustomer) {
                    checkoutRepository.setCustomer(user).toFlowable()
                } else if (needUpdateResult.needUpdateLanguage) {
                    checkoutRepository.setLanguage(user.language).toFlowable()
                } else {
                    Single.just(CartResult.Success(false)).toFlowable()
                }
            }
    }

    private fun getUpdateCustomerResult(kfcUser: KfcUser): Single<NeedUpdateResult<KfcUser>> {
        return needUpdateCustomer(kfcUser)
            .flatMap { needUpdateResult ->
                if (needUpdateResult.needUpdateCustomer) {
                    Single.just(NeedUpdateResult(needUpdateResult.data, true, false))
                } else {
                    needUpdateLanguage(needUpdateResult.data, false)
                }
            }
    }

    private fun needUpdateCustomer(kfcUser: KfcUser): Single<NeedUpdateResult<KfcUser>> {
        // An update is needed only for a non-blank kfcId that differs from the cart's id, or whose
        // email differs; for example, the same id with a new email gives true.
        return checkoutRepository.getCheckout().flatMap { checkout ->
            Single.just(
                NeedUpdateResult(
                    kfcUser,
                    !kfcUser.kfcId.isBlank() &&
                            (checkout.cartCustomerKfcId != kfcUser.kfcId
                                    || kfcUser.email != checkout.cartCustomerEmail),
                    false
                )
            )
        }.onErrorReturn { NeedUpdateResult(kfcUser, false, false) }
    }

    private fun needUpdateLanguage(kfcUser: KfcUser, needUpdateCustomer: Boolean)
            : Single<NeedUpdateResult<KfcUser>> {
        // This runs only after the customer check said no, so needUpdateCustomer arrives here as
        // false; a blank language never asks for an update.
        return checkoutRepository.getCheckout().flatMap { checkout ->
            Single.just(
                NeedUpdateResult(
                    kfcUser,
                    needUpdateCustomer,
                    !kfcUser.language.isBlank() &&
                            checkout.cartCustomerLanguage != kfcUser.language
                )
            )
        }.onErrorReturn { NeedUpdateResult(kfcUser, needUpdateCustomer, false) }
    }

    data class NeedUpdateResult<T>(
        val data: T,
        val needUpdateCustomer: Boolean,
        val needUpdateLanguage: Boolean
    )
}
