/*
 * Drives the one-ruble promo product sheet. On first attach it subscribes to the screen-info
 * stream, caches the promo-code flag and domain products from each emission, and pushes the model
 * to the view. Add and remove clicks look up a cached product by id, so they depend on that stream
 * having emitted. A successful add whose price changed or whose item became inactive refreshes the
 * menu before the view sees the result. Each request shows a blocking loader and reports failures
 * through reportError.
 */
package com.cymero.modules.one_ruble_promo.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.one_ruble_promo.ui.OneRubleProductsScreenInfoModel
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.one_ruble_promo.domain.interactors.OneRubleProductScreenInfoInteractor
import com.cymero.modules.one_ruble_promo.presentation.views.OneRubleProductsView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import io.reactivex.Single
import ru.cymero.kfc_delivery.R
import javax.inject.Inject

@InjectViewState
@PresenterScope
class OneRubleProductsPresenter @Inject constructor(
    context: Context,
    private val oneRubleProductsScreenInfoInteractor: OneRubleProductScreenInfoInteractor,
    val kfcRouter: KfcRouter,
    private val addCartItemInteractor: AddCartItemInteractor,
    private val changeCartItemCountInteractor: ChangeCartItemCountInteractor,
    private val menuUpdateInteractor: MenuUpdateInteractor
) : BasePresenter<OneRubleProductsView>(context) {
    companion object

    /**
     * Copied from isPromoCodeInCart on each emission. While true, onAddPromoProductClicked refuses
     * to add and shows a toast instead.
     */
    private var promoAvailable: Boolean = false
    /**
     * Domain products from the latest emission. The list is empty until the first emission, so a
     * click before then makes first throw NoSuchElementException.
     */
    private var products: List<ProductFull> = emptyList()

    override fun onFirstViewAttach() = listenPromoMainInfo()

    fun listenPromoMainInfo() {
        // The loader is hidden on the first item or on error. Later emissions call
        // hideBlockingLoader again without a matching show.
        oneRubleProductsScreenInfoInteractor.observeScreenInfo()
            .compose(AsyncTransformer(this))
            .doOnSubscribe { viewState.showBlockingLoader() }
            .doOnNext { viewState.hideBlockingLoader() }
            .doOnError { viewState.hideBlockingLoader() }
            .subscribe({
                                 it as OneRubleProductsScreenInfoModel
                                 promoAvailable = it.isPromoCodeInCart
                                 products = it.productsDomain
                                 viewState.updateMainInfo(it)
                                 // The view receives its own ArrayList copy of the UI products
                                 // rather than the model's list.
                                 viewState.updatePromoProducts(ArrayList(it.productsUi))
                             }, {
                             reportError(
                                     tag = "OneRubleProductsPresenter",
                                     message = "listenPromoMainInfo FAILED",
                                     cause = it
                             )
                         })

    }

    /** The menu button leaves the sheet for the menu to add more to the cart. */
    fun onBuyButtonClicked() = kfcRouter.exit()

    @SuppressLint("CheckResult")
    fun onAddPromoProductClicked(productId: Int) {
        if (promoAvailable.not()) {
            // This throws if no cached product has this id.
            val product = products.first { it.productId == productId }
            // flatMap passes the add result through updateMenu, so a menu refresh can run before
            // the view is updated.
            addCartItemInteractor.addToCart(product, emptyList(), emptyList(), false, true)
                .flatMap { updateMenu(it as CartResult) }
                .compose(AsyncTransformer(this))
                .doOnSubscribe {
                    viewState.showBlockingLoader()
                }
                .doFinally {
                    // doFinally hides the loader after success, error or disposal alike, so no
                    // branch below needs to hide it.
                    viewState.hideBlockingLoader()
                }
                .subscribe({
                                 // A success can still carry warnings. Each flag adds its own
                                 // error toast after the info toast: with both set, the user sees
                                 // three toasts.
                                 if (it is CartResult.Success) {
                                     viewState.showInfoToast(R.string.dish_added, null)
                                     if (it.addedItemInactive) {
                                         viewState.showErrorToast(R.string.cart_error_added_item_inactive, false)
                                     }
                                     if (it.priceChanged) {
                                         viewState.showErrorToast(R.string.cart_error_price_changed, false)
                                     }
                                     logWarning("OneRubleProductsPresenter", "Success to add product")
                                 } else if (it is CartResult.Failure) {
                                     // A Failure arrives as a normal item, not as an Rx error. It
                                     // gets the same toast as a stream error, and its errorsData
                                     // and the product as JSON are reported.
                                     viewState.showErrorToast(R.string.checkout_add_item_error, false)
                                     reportError(
                                             tag = "OneRubleProductsPresenter",
                                             message = "addToCart failed, ${it.errorsData}",
                                             additionalInfo = Gson().toJson(product)
                                     )
                                 }
                             }, {
                                 // Covers errors from addToCart or the subscription itself;
                                 // updateMenu never errors because it resumes with the add result.
                                 viewState.showErrorToast(R.string.checkout_add_item_error, false)
                                 reportError(
                                         tag = "OneRubleProductsPresenter",
                                         message = "add one ruble product FAILED",
                                         cause = it
                                 )
                             })
        } else {
            // A promo code already in the cart blocks adding a one-ruble product.
            viewState.showInfoToast(R.string.promocode_in_cart_with_one_ruble, R.drawable.ic_thinking)
        }
    }

    @SuppressLint("CheckResult")
    fun onRemovePromoProductClicked(productId: Int) {
        // This throws for an unknown id, just as in the add path.
        val product = products.first { it.productId == productId }
        // A product with no cart item or no cart item id is not in the cart, so nothing is
        // decreased and an error toast is shown.
        product.cartItem?.id?.let { id ->
            changeCartItemCountInteractor.decreaseCartItemCount(id)
                .compose(AsyncTransformer(this))
                .doOnSubscribe {
                    // No doFinally here, so each subscribe callback hides the loader itself.
                    viewState.showBlockingLoader()
                }
                .subscribe({
                    viewState.hideBlockingLoader()
                    logWarning("OneRubleProductsPresenter", "Success to delete one ruble product")
                }, {
                    viewState.hideBlockingLoader()
                    reportError(
                            tag = "OneRubleProductsPresenter",
                            message = "Delete one ruble product FAILED",
                            cause = it
                    )
                })

        } ?: viewState.showErrorToast(R.string.delete_product_error, false)
    }

    /**
     * Only a Success with priceChanged or addedItemInactive triggers a refresh. Every path emits
     * the original addResult unchanged.
     */
    private fun updateMenu(addResult: CartResult): Single<CartResult> {
        return if (
                addResult is CartResult.Success && (addResult.priceChanged || addResult.addedItemInactive)
        ) {
            val result = Single.just<CartResult>(addResult)
            // Only completion of the update matters. Its value is dropped, and the stored add
            // result is emitted afterwards.
            menuUpdateInteractor.update()
                    .ignoreElement()
                    .andThen(result)
                    .onErrorResumeNext {
                        reportError(
                                tag = "OneRubleProductsPresenter",
                                message = "Error to update menu",
                                cause = it
                        )
                        // A failed refresh is reported and swallowed, so the add result still
                        // reaches the view as a success.
                        result
                    }
        } else {
            // Failures and clean successes skip the menu refresh.
            Single.just(addResult)
        }
    }
}
