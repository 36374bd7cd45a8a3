/*
 * Exposes the cart's unavailable items as domain objects and removes them by rebuilding the cart.
 * observeUnavailableDishes maps every list the cart DAO emits. removeUnavailableDishes turns the
 * rebuilder's result into completion or a CartErrorCodeException, then passes any error through
 * cartErrorProcessor before it reaches the caller.
 */
package com.cymero.data.repositories

import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.room.Database
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.repositories.UnavailableDishesRepository
import com.cymero.model.UnavailableCartItems
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.flowable.FlowableMap

class UnavailableDishesRepositoryImpl(
        private val database: Database,
        private val mapper: UnavailableDishesMapper,
        private val cartRebuilder: CartRebuilder,
        private val cartErrorProcessor: CartErrorProcessor,
) : UnavailableDishesRepository {

    override fun observeUnavailableDishes(): FlowableMap<List<CartItemEntity>, List<UnavailableCartItems>> {
        // Each list from observeUnavailableItems becomes a new list of the same size and order, so
        // an empty list maps to an empty list. CurrencyMapper turns each currency code into a
        // currency.
        return FlowableMap(database.cartDao().observeUnavailableItems(), Function { dishes: List<CartItemEntity> ->
            dishes.map {
                UnavailableCartItems(
                        it.id,
                        it.title,
                        it.priceAmount,
                        CurrencyMapper.toCurrency(it.currencyCode),
                        it.image
                )
            }
        })
    }

    /**
     * Every error goes to cartErrorProcessor.processError, whether it comes from rebuildCart
     * itself or is the CartErrorCodeException built from a Failure. The completable then fails
     * with the exception in that result, so it never recovers into completion.
     */
    override fun removeUnavailableDishes(list: ArrayList<UnavailableCartItems>): CompletableResumeNext {
        // The two false arguments reach rebuildCart by position, and only items is named. Success
        // completes, while Failure becomes an error that the resume handler catches.
        return CompletableResumeNext(cartRebuilder.rebuildCart(
                false,
                false,
                items = list // Отправка удаляемых блюд
        ).flatMapCompletable { rebuilderResult: CartResult ->
            when (rebuilderResult) {
                is CartResult.Success -> Completable.complete()
                is CartResult.Failure -> {
                    // Only the first error's code is kept; a Failure with no errors yields an
                    // empty code.
                    val errorCode = rebuilderResult.errorsData.firstOrNull()?.code ?: ""
                    Completable.error(CartErrorCodeException(errorCode))
                }
            }
        }, Function { error: Throwable ->
            cartErrorProcessor.processError(error)
                    .flatMapCompletable { processErrorResult: CartErrorProcessingResult ->
                        Completable.error(processErrorResult.exception)
                    }
        })
    }
}
