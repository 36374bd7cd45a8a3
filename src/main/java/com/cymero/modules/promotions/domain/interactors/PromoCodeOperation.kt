/*
 * Builds one of three Rx sources from the interactor's repositories, chosen by the integer
 * operation passed in. Code 0 checks out the cart, sends errors through PromoNotAppliedHandler,
 * then turns the cart into a Completable with a checker bound to the promo code name. Code 1
 * applies the code and keeps only completion.
 */
package com.cymero.modules.promotions.domain.interactors

import com.cymero.model.cart.CartModel
import com.cymero.modules.promotions.data.repositories.PromoFunctionAdapter
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class PromoCodeOperation(
        private val interactor: PromoCodesInteractorImpl,
        private val promoCodeName: String,
        private val operation: Int
) : Callable<Any> {


    override fun call(): Any {
        val cartPromoCodeName = promoCodeName
        return when(operation) {
            0 -> {
                interactor.cartRepository.checkoutCart()
                        .onErrorResumeNext(PromoFunctionAdapter(19, PromoCodesInteractorImpl.PromoNotAppliedHandler) as Function<Throwable, SingleSource<CartModel>>)
                        .flatMapCompletable(PromoFunctionAdapter(20, PromoCodesInteractorImpl.PromoActiveChecker(cartPromoCodeName)) as Function<CartModel, CompletableSource>)
            }
            1 -> {
                interactor.cartPromoCodeRepository.applyPromoCode(cartPromoCodeName)
                        .ignoreElement()
            }
            else -> {
                // Every operation other than 0 or 1, negatives included, lands here, and its
                // result type is set by findPromoCode alone.
                interactor.promoCodesRepository.findPromoCode(cartPromoCodeName)
            }
        }
    }
}
