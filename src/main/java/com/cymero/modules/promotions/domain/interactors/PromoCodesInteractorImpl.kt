/*
 * Exposes promo code listings and cart promo actions as RxJava streams built from three
 * repositories. Listings zip a set of loaded codes with the names from syncPromoCodes, then
 * rebuild each model with a flag derived from those names. Cart actions read the cart through
 * checkoutCart and compare its promo title to the requested name, ignoring case. Applying a code
 * is a fixed sequence: check that the cart is not empty, apply the code, fetch the summary, then
 * re-read the cart to verify the code.
 */
package com.cymero.modules.promotions.domain.interactors

import android.annotation.SuppressLint
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.errors.cart.CartEmptyException
import com.cymero.model.errors.user_promocodes.NoSuchPromoInCart
import com.cymero.model.errors.user_promocodes.PromoAppliedButNotActive
import com.cymero.model.errors.user_promocodes.PromoNotApplied
import com.cymero.model.errors.user_promocodes.PromoRemoveException
import com.cymero.model.promocodes.PromoCodeModel
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

class PromoCodesInteractorImpl(
    internal val promoCodesRepository: PromoCodesRepository,
    internal val cartRepository: CartRepository,
    internal val cartPromoCodeRepository: CartPromoCodeRepository
) : PromoCodesInteractor {

    /**
     * Zip waits for both sources, so an error from either the load or the sync fails the whole
     * list.
     */
    override fun getPromoCodes(): Single<List<PromoCodeModel>> =
        Single.zip(
            promoCodesRepository.loadPromoCodes() as Single<List<PromoCodeModel>>,
            promoCodesRepository.syncPromoCodes() as Single<List<String>>
        ) { promoCodeModels, viewedPromoCodesNames ->
            mapPromoCodesWithViewedState(promoCodeModels, viewedPromoCodesNames)
        }

    override fun getPromoCode(promoCodeName: String): Single<PromoCodeModel> =
        promoCodesRepository.findPromoCode(promoCodeName) as Single<PromoCodeModel>

    /**
     * Works like getPromoCodes but starts from loadActivePromoCodes.
     */
    override fun getCachedPromoCodes(): Single<List<PromoCodeModel>> =
        Single.zip(
            promoCodesRepository.loadActivePromoCodes() as Single<List<PromoCodeModel>>,
            promoCodesRepository.syncPromoCodes() as Single<List<String>>
        ) { cachedPromoCodes, viewedPromoCodesNames ->
            mapPromoCodesWithViewedState(cachedPromoCodes, viewedPromoCodesNames)
        }

    /**
     * A title mismatch fails early with NoSuchPromoInCart; for example, "SALE" against a cart
     * title of "sale" passes. Otherwise the cart's discount id is loaded, and any result other
     * than CartResult.Success becomes PromoRemoveException.
     */
    override fun removePromoCodeFromCart(promoCodeName: String): Completable =
        cartRepository
            .checkoutCart()
            .flatMap {
                val cartId = it.discountModel.cartDiscountId
                val promoCodeTitleInCart = it.discountModel.promoCodeTitle
                if (!promoCodeName.equals(promoCodeTitleInCart, ignoreCase = true))
                    Single.error(NoSuchPromoInCart(null))
                else
                    cartPromoCodeRepository.loadPromoCodeById(cartId)
            }
            .flatMapCompletable { if (it is CartResult.Success) Completable.complete() else Completable.error(PromoRemoveException(null)) }

    // Fails with CartEmptyException when the cart cannot be loaded or has no items,
    // then applies the code and checks that it is applied and active.
    override fun applyPromoCode(promoCodeName: String): Completable =
        cartRepository
            .checkoutCart()
            .onErrorResumeNext { Single.error<CartModel>(CartEmptyException(null)) }
            .flatMapCompletable {
                if (it.menuList.isEmpty())
                    Completable.error(CartEmptyException(null))
                else
                    Completable.complete()
            }
            .andThen(Completable.defer { cartPromoCodeRepository.applyPromoCode(promoCodeName).ignoreElement() })
            .andThen(Completable.defer { cartRepository.getCartSummary().ignoreElement() })
            .andThen(
                Completable.defer {
                    cartRepository
                        .checkoutCart()
                        .onErrorResumeNext(PromoNotAppliedHandler)
                        .flatMapCompletable(PromoActiveChecker(promoCodeName))
                }
            )

    /**
     * Saves the names of all currently active codes; the chain fails if either the load or the
     * save fails.
     */
    @SuppressLint("CheckResult")
    override fun onAllPromoCodesViewed(): Completable = (promoCodesRepository
        .loadActivePromoCodes() as Single<List<PromoCodeModel>>)
        .flatMapCompletable { cachedPromoCodes ->
            promoCodesRepository.savePromoCodes(
                cachedPromoCodes.map {
                    it.promoCodeName
                }
            )
        }

    /**
     * Load errors yield false instead of an error.
     */
    override fun isPromoApplied(promoCodeName: String): Single<Boolean> =
        cartRepository
            .checkoutCart()
            .map { it.discountModel.promoCodeTitle.equals(promoCodeName, ignoreCase = true) }
            .onErrorReturn { false }

    /**
     * True whenever the cart carries any non-empty promo title, whatever its name; load errors
     * yield false.
     */
    override fun hasPromoCodeInCart(): Single<Boolean> =
        cartRepository
            .checkoutCart()
            .map { it.discountModel.promoCodeTitle.isNotEmpty() }
            .onErrorReturn { false }

    /**
     * Returns whatever deletePromoCode emits for the name.
     */
    override fun activatePromoCode(promoCodeName: String): Single<PromoCodeModel> =
        promoCodesRepository.deletePromoCode(promoCodeName) as Single<PromoCodeModel>

    /**
     * Runs the full load-and-sync pipeline and keeps only completion or error.
     */
    override fun reloadPromoCodes(): Completable =
        getPromoCodes()
            .ignoreElement()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The third constructor argument is true when the name is absent from the viewed names, using
     * an exact, case-sensitive match. For example, codes A and B with viewed ["B"] give true for A
     * and false for B. New models go into a new list, and the input list is left unchanged.
     */
    private fun mapPromoCodesWithViewedState(
        promoCodesList: List<PromoCodeModel>,
        viewedPromoCodesNames: List<String>
    ): ArrayList<PromoCodeModel> {
        return ArrayList(promoCodesList.map { promoCode ->
            PromoCodeModel(promoCode.id, promoCode.promoCodeName, !viewedPromoCodesNames.contains(promoCode.promoCodeName), promoCode.conditionId,
                promoCode.title, promoCode.description, promoCode.expirationDate, promoCode.startDate, promoCode.imagePath, promoCode.type)
        })
    }

    /**
     * Used as the flatMapCompletable mapper after the final cart read. It checks the name before
     * the active flag, so a cart holding a different code reports PromoNotApplied even if that
     * code is inactive. A non-CartModel input fails the cast with ClassCastException.
     */
    internal class PromoActiveChecker(private val promoCodeName: String) :
        (Any) -> Completable {

        override fun invoke(it: Any): Completable {
            val cartModel: CartModel = it as CartModel
            val cartPromoCodeName = cartModel.discountModel.promoCodeTitle

            return if (!promoCodeName.equals(cartPromoCodeName, ignoreCase = true)) {
                Completable.error(PromoNotApplied(null))
            } else if (!cartModel.discountModel.isActive)
                Completable.error(PromoAppliedButNotActive(null))
            else
                Completable.complete()
        }

    }

    /**
     * Discards the incoming throwable, so its cause is not kept in the emitted error.
     */
    internal object PromoNotAppliedHandler : (Throwable) -> SingleSource<out CartModel> {
        override fun invoke(p1: Throwable): SingleSource<out CartModel> = Single.error(PromoNotApplied(null))
    }
}
