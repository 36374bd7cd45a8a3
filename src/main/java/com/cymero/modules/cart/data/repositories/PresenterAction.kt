/*
 * Runs one of several unrelated completion callbacks as an RxJava Action, chosen by the integer
 * kind. The kind decides which types target and argument are cast to, and which presenter or
 * repository call follows. The branches cover saving an address from a cart response, clearing a
 * loyalty dish loader, saving a map store, starting order-status listening, and reporting promo
 * code removal or application. Nothing is checked at construction, so a kind paired with the wrong
 * objects only fails when run is called.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.logging.logWarning
import com.cymero.model.Result
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.loyalty.dish.LoyaltySimpleDishPayload
import com.cymero.model.payment.PaymentInfo
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter
import com.cymero.modules.map.presentation.presenters.MapPresenter
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter
import com.cymero.modules.promotions.presentation.presenters.PromoCodeDetailsPresenter
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter
import com.cymero.navigation.Screens
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

/**
 * target and argument are untyped, and their real types depend on kind. A mismatch throws a
 * ClassCastException from run.
 */
class PresenterAction(
    private val target: Any,
    private val kind: Int,
    private val argument: Any
) : Action {

    @Throws(Exception::class)
    override fun run() {
        val target = this.target
        val argument = this.argument
        // Kinds 0 to 5 have their own branches, and every other value, including negatives, falls
        // into the PromotionsPresenter branch.
        when (kind) {
            0 -> {
                val repository = target as DeliveryRepositoryImpl
                val response = argument as CartResponseDto
                // Replaces the stored address with one mapped from the cart response,
                // synchronously, on whatever thread calls run.
                repository.database.addressDao().replaceAddress(
                    DeliveryMapper.toAddressEntity(response)
                )
            }
            1 -> {
                val presenter = target as LoyaltyDishSelectorPresenter
                val productFull = argument as ProductFull
                // Clears the loader on the item for this productId by sending UpdateLoader(false).
                presenter.updateItem(
                    productFull.productId,
                    LoyaltySimpleDishPayload.UpdateLoader(false)
                )
            }
            2 -> {
                val presenter = target as MapPresenter
                val storeModel = argument as StoreModel
                // Dispatches a save-store action carrying the store's brand and a Completed result
                // into the presenter's map store.
                presenter.mapStore.dispatch(
                    MapPresenter.createSaveStoreAction(
                        brand = storeModel.brand,
                        result = Result.Completed
                    )
                )
            }
            3 -> {
                val presenter = target as PaymentPresenter
                val paymentInfo = argument as PaymentInfo.PlatformPayPaymentInfo
                presenter.startListeningOrderStatus(
                    paymentInfo.checkoutId,
                    paymentInfo.methodType
                )
            }
            4 -> {
                // In this branch the order is reversed: target is the promo code string and
                // argument is the presenter.
                val promoCode = target as String
                val presenter = argument as PromoCodeDetailsPresenter
                logWarning(
                    tag = "PromoCodeDetailsPresenter",
                    log = "success removePromoCodeFromCart for :$promoCode"
                )
                // The button state is passed positionally as false, true and the presenter's
                // partner flag, while kind 5 passes false, false and the same flag.
                presenter.viewState.setApplyButtonState(
                    false,
                    true,
                    presenter.partnerPromoApplied
                )
            }
            5 -> {
                val presenter = target as PromoCodeDetailsPresenter
                // The BooleanRef is read when run fires, not when the action is built, so a change
                // to element made after construction is what gets shown.
                val isPromoWasApplied = argument as Ref.BooleanRef
                logWarning(tag = "PromoCodeDetailsPresenter", log = "success applyPromocode")
                presenter.viewState.apply {
                    showPromoApplied(
                        isPromoWasApplied.element
                    )
                    setApplyButtonState(
                        false,
                        false,
                        presenter.partnerPromoApplied
                    )
                }
            }
            else -> {
                val presenter = target as PromotionsPresenter
                val isPromoWasApplied = argument as Ref.BooleanRef
                logWarning(tag = "PromotionsPresenter", log = "success applyPromoCode")
                presenter.viewState.showPromoCodeApplied(
                    isPromoWasApplied.element
                )
                // Navigation happens only after the view has been told the promo code was applied.
                presenter.router.navigateTo(
                    Screens.promoCodeAppliedScreen()
                )
            }
        }
    }
}
