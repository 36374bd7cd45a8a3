/*
 * Turns a stream of user states into cart updates, one check for each newly seen signed-in user.
 * Each user is compared with a checked-out cart in two stages: the customer first, then the
 * language. The resulting flags choose one repository call. cartRepository is public because
 * GetUpdateCustomerResultFunction reuses it for the second checkout.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer

import com.cymero.domain.repositories.UserRepository
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.user.KfcUser
import com.cymero.modules.cart.domain.repositories.CartRepository

import io.reactivex.Flowable
import io.reactivex.Single

class CustomerUpdaterInteractorImpl(
    val cartRepository: CartRepository,
    private val userRepository: UserRepository
) : CustomerUpdaterInteractor {

    override fun updateCustomer(): Flowable<CartResult> {
        // The filter must come before the map, because the mapper casts to SuccessData and would
        // throw on any other state. distinctUntilChanged then drops consecutive users that compare
        // equal.
        return userRepository.observeUserStates()
            .filter(SetupCustomerUpdaterPredicate)
            .map(SetupCustomerUpdaterMapper)
            .distinctUntilChanged()
            .flatMap(SetupCustomerUpdaterFlatMap())
            .flatMap(SetupCustomerUpdaterResultFlatMap())
    }

    /**
     * Runs a fresh checkout for each user. Because flatMap merges rather than switches, checks for
     * successive users can overlap.
     */
    private inner class SetupCustomerUpdaterFlatMap : (KfcUser) -> Flowable<NeedUpdateResult<KfcUser>> {
        override fun invoke(kfcUser: KfcUser) =
            cartRepository.checkoutCart()
                .flatMap(NeedUpdateCustomerFunction(kfcUser))
                .onErrorReturn {
                    // A failed first checkout counts as no customer update, so the language check
                    // still runs.
                    NeedUpdateResult(kfcUser, false, false)
                }
                .flatMap(GetUpdateCustomerResultFunction(this@CustomerUpdaterInteractorImpl))
                .toFlowable()
        }


    data class NeedUpdateResult<T>(
        val data: T,
        val needUpdateCustomer: Boolean,
        val needUpdateLanguage: Boolean
    )




    private inner class SetupCustomerUpdaterResultFlatMap : (NeedUpdateResult<KfcUser>) -> Flowable<CartResult> {
        override fun invoke(needUpdateResult: NeedUpdateResult<KfcUser>): Flowable<CartResult> {
            val kfcUser = needUpdateResult.data
            val needUpdateCustomer = needUpdateResult.needUpdateCustomer
            // At most one flag is true here, because GetUpdateCustomerResultFunction sets language
            // only when customer is false. The customer reload therefore takes precedence.
            return when {
                needUpdateCustomer -> {
                    cartRepository.loadCartForUser(kfcUser).toFlowable()
                }
                needUpdateResult.needUpdateLanguage -> {
                    cartRepository.removeCartItem(kfcUser.language).toFlowable()
                }
                else -> {
                    Single.just<CartResult>(CartResult.Success()).toFlowable()
                }
            }
        }

    }


}
