/*
 * Reacts to the result of adding the current product to the cart. A Success can first show toasts
 * for an inactive item or a changed price, and can send a loyalty analytics event. It then takes
 * one of two paths. If recommended items were picked, a second chain adds them through
 * AddRecsProductsServiceDataAction, the loader actions and the AddRecsProducts result and error
 * actions. If none were picked, it leaves the screen and shows recommendations. A Failure shows a
 * generic toast and reports the product and its modifiers as JSON, while a null result does
 * nothing.
 */
package com.cymero.modules.product.presentation.presenters

import com.google.gson.Gson
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.product.simple.ProductFull
import com.cymero.presentation.presenters.AsyncTransformer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.cymero.kfc_delivery.R

/**
 * modifiers and extraModifiers are read only for the failure report; trackAnalytics only gates the
 * loyalty event on success.
 */
class AddProductResultAction(
    private val product: ProductFull,
    private val presenter: SimpleProductPresenter,
    private val modifiers: ArrayList<ModifierModel>,
    private val extraModifiers: ArrayList<ModifierModel>,
    private val trackAnalytics: Boolean,
) : Function1<CartResult?, Unit> {
    public override fun invoke(result: CartResult?) {
        if (result is CartResult.Success) {
            // Both warning toasts can fire on one success, and neither stops the steps after them.
            if (result.addedItemInactive) {
                presenter.getViewState().showErrorToast(
                    R.string.cart_error_added_item_inactive,
                    false
                )
            }
            if (result.priceChanged) {
                presenter.getViewState().showErrorToast(
                    R.string.cart_error_price_changed,
                    false
                )
            }
            if (trackAnalytics) {
                presenter.addLoyaltyProductGalvenorEventInteractor.sendAddLoyaltyProductEvent(product.productId, product.priceAmount)
            }
            logWarning("SimpleProductPresenter", "Success to add product")
            // With recommended items picked, this action does not navigate;
            // AddRecsProductsResultAction exits only after none of the recommended adds fails.
            if (!presenter.collectRecommendedItems().isEmpty()) {
                // Only recommended items that match a loaded product (of a set or of the recommendations) are added
                val recsProducts = presenter.collectRecommendedItems().map { model ->
                    val productId: Int = model.getModelId().toInt()
                    // For example, a model whose id gives 42 and whose count is 2 becomes
                    // Pair(product 42, 2) when recSetProducts holds product 42.
                    val first: ProductFull? = presenter.recSetProducts
                        .firstOrNull { rsProduct ->
                            rsProduct.productId == productId
                        }
                    if (first == null) {
                        null
                    } else {
                        Pair(first, model.count)
                    }
                }.filterNotNull()
                // The loader is turned on at subscribe and turned off in doFinally, so it clears
                // on both success and error.
                presenter.serviceDataRepository.getServiceData(false)
                    .flatMap(Function(AddRecsProductsServiceDataAction(presenter, recsProducts)))
                    .compose(AsyncTransformer(presenter))
                    .doOnSubscribe(Consumer(AddRecsProductsShowLoaderAction(presenter)))
                    .doFinally { presenter.getViewState().setLoader(false) }
                    .subscribe(
                        { AddRecsProductsResultAction(presenter)(it as List<CartResult>) },
                        Consumer(AddRecsProductsErrorAction(presenter))
                    )
            }
            // This is checked separately rather than as an else, so each branch calls
            // collectRecommendedItems again.
            if (presenter.collectRecommendedItems().isEmpty()) {
                presenter.router.exit()
                presenter.showRecommendations()
            }
        } else if (result is CartResult.Failure) {
            this.presenter.viewState.showErrorToast(
                R.string.checkout_add_item_error, false
            )
            reportError(
                "SimpleProductPresenter",
                "addToCart failed, ${result.errorsData}",
                Gson().toJson(Triple(product, modifiers, extraModifiers)),
                null
            )
        }
    }
}
