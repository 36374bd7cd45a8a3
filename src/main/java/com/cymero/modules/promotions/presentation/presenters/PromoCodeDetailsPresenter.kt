/*
 * Presenter for a promo code details screen that loads one code, builds a UI model from it and
 * lets the user apply the code to the cart or remove it. loadConditionInfo fetches the code and
 * whether it is applied, then sets partnerPromoApplied; both click handlers pass that field to
 * every setApplyButtonState call. Until a load succeeds, the field stays false. Each request
 * toggles the first setApplyButtonState argument to true in doOnSubscribe and back to false when
 * the request ends.
 */
package com.cymero.modules.promotions.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context

import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.reportError
import com.cymero.model.errors.cart.CartEmptyException
import com.cymero.model.errors.user_promocodes.PromoAppliedButNotActive
import com.cymero.model.promocodes.PromoCodeConditionUi
import com.cymero.model.promocodes.PromoCodeModel
import com.cymero.model.promocodes.PromoCodeType
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractor
import com.cymero.modules.promotions.presentation.views.PromoCodeDetailsView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.ui_helpers.ImageUrlBuilder

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import ru.cymero.kfc_delivery.R

@PresenterScope
@InjectViewState
class PromoCodeDetailsPresenter @Inject constructor(
    context: Context,
    private val promoCodesInteractor: PromoCodesInteractor,
    private val promoCodesMapper: PromoCodesMapper,
) : BasePresenter<PromoCodeDetailsView>(context) {

    /**
     * Set only after a successful load, to whether the loaded code's type is PARTNER.
     */
    internal var partnerPromoApplied = false;


    @SuppressLint("CheckResult")
    fun loadConditionInfo(promoCodeName: String, loadFromApi: Boolean) {
        // zip emits only when both sources succeed. If either fails, no details reach the view.
        // The failing source logs its own error, and the outer error handler logs it again.
        Single.zip(
            when {
                // When loadFromApi is true the code comes from activatePromoCode; otherwise it
                // comes from getPromoCode.
                loadFromApi -> promoCodesInteractor.activatePromoCode(promoCodeName).doOnError { error ->
                    reportError("PromoCodeDetailsPresenter", "error to loadConditionInfoFromApi", cause = error)
                }
                else -> promoCodesInteractor.getPromoCode(promoCodeName).doOnError { error ->
                    reportError("PromoCodeDetailsPresenter", "error to loadConditionInfoFromCache", cause = error)
                }
            },
            promoCodesInteractor.isPromoApplied(promoCodeName).doOnError { error ->
                reportError("PromoCodeDetailsPresenter", "error to get isPromoApplied", cause = error)
            },
            BiFunction { promoCode: PromoCodeModel, isApplied: Boolean -> Pair(promoCode, isApplied) }
        )
            .compose(AsyncTransformer(this))
            .map { it as Pair<PromoCodeModel, Boolean> }
            .doOnSubscribe { viewState.showLoader() }
            .doFinally { viewState.hideLoader() }
            .subscribe({ promoCodeAndIsApplied ->
                    val (promoCod, promoCodApplied) = promoCodeAndIsApplied
                    // Reformats the expiration date into the dd.MM.yyyy pattern before it goes
                    // into the UI model.
                    val expirationDate = TimeFormatUtil.reformatDate(promoCod.expirationDate, "dd.MM.yyyy", false)
                    val imageUrl = promoCodesMapper.imageUrlBuilder.buildUrl(promoCod.imagePath, ImageUrlBuilder.ImageSize.Default)
                    val promoCodeUi = PromoCodeConditionUi(expirationDate, promoCod.title, promoCod.promoCodeName, imageUrl, promoCod.description)
                    viewState.updatePromoCodeDetails(promoCodeUi)
                    // This local shadows the field. It is copied into the field only after the
                    // view has been updated.
                    val partnerPromoApplied = promoCod.type == PromoCodeType.PARTNER
                    // The second argument is the inverse of the applied flag, so an already
                    // applied code gives false here, the same value a successful apply sets.
                    viewState.setApplyButtonState(false, !promoCodApplied, partnerPromoApplied)
                    this.partnerPromoApplied = partnerPromoApplied
                }, { error -> reportError("PromoCodeDetailsPresenter", "error to loadConditionInfo", cause = error) }
            )
    }

    @SuppressLint("CheckResult")
    fun onBtnActivateClicked(promoCodeName: String) {
        // Whether the cart already held a promo code when activation started
        var hadPromoWithBonusInCart = false

        // applyPromoCode runs after hasPromoCodeInCart emits, whatever Boolean it returns. An
        // error from either call lands in the single error handler below.
        promoCodesInteractor.hasPromoCodeInCart()
            .flatMapCompletable {
                hadPromoWithBonusInCart = it
                promoCodesInteractor.applyPromoCode(promoCodeName)
            }
            .compose(AsyncTransformer(this))
            .doOnSubscribe {
                viewState.setApplyButtonState(true, true, partnerPromoApplied)
            }
            .subscribe({
                viewState.setApplyButtonState(false, false, partnerPromoApplied)
            }, {
                reportError("PromoCodeDetailsPresenter", "error applyPromocode", cause = it)

                // The error type decides both the message and the second button argument. An empty
                // cart gives true, as after a failed apply. PromoAppliedButNotActive gives false,
                // matching a successful apply.
                when (it) {
                    is CartEmptyException -> {
                        viewState.showNotificationEmptyCart()
                        viewState.setApplyButtonState(false, true, partnerPromoApplied)

                    }

                    is PromoAppliedButNotActive -> {
                        viewState.showPromoAlmostApplied()
                        viewState.setApplyButtonState(false, false, partnerPromoApplied)

                    }
                    else -> {
                        // Known cart errors carry their own message resource. Any other error is
                        // reported once more and shown with the default apply error text.
                        if (it is KnownCartError) {
                            viewState.showErrorToast(it.messageRes, true)
                        } else {
                            reportError("PromoCodeDetailsPresenter", "Not exist error res in map")
                            viewState.showErrorToast(R.string.cart_promocode_apply_error_default, true)
                        }
                        viewState.setApplyButtonState(false, true, partnerPromoApplied)
                    }
                }
            })
    }

    /**
     * Mirrors the apply flow in reverse. Success sets the second argument to true. Failure shows
     * the default remove error and sets it to false, as if the code were still applied.
     */
    @SuppressLint("CheckResult")
    fun onBtnPromoCodeCancelClicked(promoCodeName: String) {
        promoCodesInteractor.removePromoCodeFromCart(promoCodeName)
            .compose(AsyncTransformer(this))
            .doOnSubscribe {
                viewState.setApplyButtonState(true, false, partnerPromoApplied)
            }
            .subscribe({
                viewState.setApplyButtonState(false, true, partnerPromoApplied)
            }, {
                reportError("PromoCodeDetailsPresenter", "error removePromoCodeFromCart for :$promoCodeName", cause = it)
                viewState.showErrorToast(R.string.cart_promocode_remove_error_default, false)
                viewState.setApplyButtonState(false, false, partnerPromoApplied)
            })
    }


    companion object {
        private const val DEFAULT_CODE = 0
    }
}
