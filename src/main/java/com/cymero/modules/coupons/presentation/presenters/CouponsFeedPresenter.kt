/*
 * Drives the coupons feed screen. On first view attach it subscribes to the interactor's filtered
 * coupon stream, turns each emitted list into display rows followed by an app-version row, and
 * sends them with an empty-state flag to the view. Swipe-to-refresh reloads the menu and then only
 * resets the indicators. Tapping a coupon opens its product screen through the router.
 */
package com.cymero.modules.coupons.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.models.CurrencyDictionary
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logE
import com.cymero.modules.coupons.di.CouponsFeedComponent
import com.cymero.modules.coupons.domain.interactors.CouponsInteractor
import com.cymero.modules.coupons.domain.models.CouponModel
import com.cymero.modules.coupons.presentation.ui.delegate.model.ApplicationVersionDelegateModel
import com.cymero.modules.coupons.presentation.ui.delegate.model.CouponDelegateModel
import com.cymero.modules.coupons.presentation.views.CouponsFeedView
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject

@InjectViewState
@PresenterScope
class CouponsFeedPresenter @Inject constructor(
    context: Context,
    private val menuRepository: MenuRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val router: KfcRouter,
    private val couponsInteractor: CouponsInteractor
) : BasePresenter<CouponsFeedView>(context) {

    /**
     * The fragment assigns this right after creating the presenter, so the DI component lives with
     * it; this class never reads it.
     */
    var component: CouponsFeedComponent? = null

    companion object {
        const val TAG = "CouponsFeedPresenter"
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Moxy calls this once per presenter, not on every reattach, so one subscription feeds all
        // later view instances.
        startListenCoupons()
    }

    private fun startListenCoupons() {
        couponsInteractor.listenFilteredCoupons()
            .compose(asyncFlowable())
            .subscribe({
                viewState.hideLoading()
                processCouponsGetting(it)
            }, {
                // A stream error ends the subscription, so after this toast no further coupon
                // updates arrive.
                logE(TAG, "Error coupons listen", it)
                viewState.hideLoading()
                viewState.showErrorToast(R.string.error_header, true)
            })
    }

    private fun processCouponsGetting(coupons: List<CouponModel>) {
        viewState.updateCoupons(
            ArrayList<CouponDelegateModel>(coupons.size).apply {
                coupons.forEach {
                    // Unknown currency codes fall back to RUB. A description missing for the
                    // current language becomes an empty string.
                    add(
                        CouponDelegateModel(
                            modelId = it.productId.toString(),
                            productId = it.productId,
                            rkeeperCode = it.rkeeperCode,
                            imageURL = "${serviceDataRepository.getImagesUrl()}/${it.imagePath}",
                            price = PriceHelper.divisionWithRounding(it.price),
                            oldPrice = PriceHelper.divisionWithRounding(it.oldPrice),
                            currency = CurrencyDictionary.currencyMap[it.currency]
                                ?: "RUB",
                            description = it.description[serviceDataRepository.getLanguage()].orEmpty(),
                        )
                    )
                }
            } + listOf(
                ApplicationVersionDelegateModel
            )
        )
        // This is sent after the list so the fragment can swap the recycler for the no-coupons
        // text when the coupon list itself is empty.
        viewState.updateEmptyState(coupons.isEmpty())
    }

    fun onGoToClicked(productId: Int) {
        router.navigateTo(Screens.productScreen(productId, title = context.getString(R.string.coupon_title)))
    }

    fun refreshCouponsList() {
        // ignoreElement drops the menu result, so only success or failure matters. The coupon list
        // is not touched here.
        menuRepository.getMenu().ignoreElement()
            .compose(async())
            .doFinally {
                viewState.hideSwipeToRefresh()
                viewState.hideLoading()
            }
            .subscribe({
            }, {
                viewState.showErrorToast(R.string.error_header, true)
                logE(TAG, "refreshCouponsList() error", it)
            })
    }
}
