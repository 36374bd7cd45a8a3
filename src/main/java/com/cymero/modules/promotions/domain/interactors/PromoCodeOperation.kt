package com.cymero.modules.promotions.domain.interactors

import com.cymero.modules.promotions.data.repositories.PromoFunctionAdapter
import java.util.concurrent.Callable

/**
 * Runs one promo-code step for the interactor, chosen by the operation code; the result is an Rx
 * source whose concrete type depends on that code.
 */
class PromoCodeOperation(
        private val interactor: PromoCodesInteractorImpl,
        private val promoCodeName: String,
        private val operation: Int
) : Callable<Any> {


    override fun call(): Any {
        val cartPromoCodeName = promoCodeName
        // Code 0 checks the cart, code 1 adds the code and drops its result, and any other value
        // fetches the code's details.
        return when(operation) {
            0 -> {
                interactor.cartRepository.getCart()
                        .onErrorResumeNext(PromoFunctionAdapter(19, CheckPromoAppliedAndActiveSelector))
                        .flatMapCompletable(PromoFunctionAdapter(20, CheckPromoAppliedAndActiveMapper(cartPromoCodeName)))
            }
            1 -> {
                interactor.cartPromoCodeRepository.addPromoCode(cartPromoCodeName)
                        .ignoreElement()
            }
            else -> {
                interactor.promoCodesRepository.getPromoCodes(listOf(cartPromoCodeName))
            }
        }
    }
}
