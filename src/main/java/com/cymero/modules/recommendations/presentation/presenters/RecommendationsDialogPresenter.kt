/*
 * Drives the recommendations dialog. It loads products grouped by rubric for the ids in
 * productIds, turns them into counted list items in recommendations, and renders them. A counter
 * change from the list reports an analytics event, asks the cart interactor to change the item,
 * and hands success to RecCountChangeAction, which rewrites recommendations. The cart listener
 * started at construction is disposed in onDestroy. productIds must be set before
 * getRecommendations is called.
 */
package com.cymero.modules.recommendations.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper
import com.cymero.modules.recommendations.domain.interactors.GetProductsForRecsDialogInteractor
import com.cymero.modules.recommendations.domain.interactors.RecDialogChangeCartItemsInteractor
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.modules.recommendations.presentation.view.RecommendationsDialogView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncSingle
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class RecommendationsDialogPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val analyticsService: AnalyticsService,
    private val recommendationsMapper: RecommendationsMapper,
    private val getProductsForRecsDialogInteractor: GetProductsForRecsDialogInteractor,
    private val recDialogChangeCartItemsInteractor: RecDialogChangeCartItemsInteractor,
    private val serviceDataRepository: ServiceDataRepository
) : BasePresenter<RecommendationsDialogView>(context) {

    /**
     * Maps a rubric name to its product ids; if it is still null when getRecommendations runs, the
     * dialog shows an error and exits.
     */
    var productIds: Map<String, List<Int>>? = null

    /**
     * Maps a rubric name to list items with cart counts; it is replaced whole on load and by
     * RecCountChangeAction after each successful count change.
     */
    var recommendations: Map<String, List<RecItemDelegateModel>> = emptyMap()

    /**
     * Holds a flat list of all loaded products across rubrics, searched by id when a counter
     * changes; it stays empty until a load succeeds.
     */
    private var products: List<ProductFull> = emptyList()

    init {
        // Starts listening to the cart as soon as the presenter is built; the matching dispose
        // happens in onDestroy.
        recDialogChangeCartItemsInteractor.startListenCart()
    }

    override fun onDestroy() {
        // cartSubscriber is nullable, so nothing is disposed when no subscription exists.
        recDialogChangeCartItemsInteractor.cartSubscriber?.dispose()
        super.onDestroy()
    }

    @SuppressLint("all")
    fun getRecommendations() {
        // let yields a disposable only when productIds is set, so a null result is the signal used
        // below to show the error and exit.
        val disposable = productIds?.let { ids ->
            getProductsForRecsDialogInteractor.getProductsForRecIds(ids)
                .asyncSingle(this)
                .subscribe({ products ->
                    this.products = products.values.flatten()
                    // Maps each product to a list item stamped with its current itemsInCart and
                    // keeps the rubric keys unchanged.
                    recommendations = products.mapValues { (_, productsForRubric) ->
                        productsForRubric.map { productForRec ->
                            RecItemDelegateModel.withCount(
                                recommendationsMapper.toDelegateModel(productForRec),
                                productForRec.itemsInCart
                            )
                        }
                    }

                    viewState.renderRecommendations(recommendations)
                }, {
                    // When loading fails, the error is reported, a generic toast is shown, and the
                    // dialog screen is left.
                    reportError("RecommendationsDialogPresenter", "getProductsForRecsDialogInteractor.getProductsForRecIds failed", cause = it)
                    viewState.showErrorToast(R.string.default_error, false)
                    router.exit()
                })
        }

        if (disposable == null) {
            viewState.showErrorToast(R.string.default_error, false)
            router.exit()
        }
    }

    fun onProductRecItemCounterChanged(productId: Int, count: Int) {
        // The loader shows first; doFinally hides it after the change completes or fails, and the
        // null branch below hides it when no request starts.
        viewState.showBlockingLoader()
        // Only products from the last successful load can be changed, so an unknown id leaves
        // disposable null.
        val disposable = products.firstOrNull { it.productId == productId }?.let { changingProduct ->
            serviceDataRepository
                .getServiceData(false)
                .flatMapCompletable { serviceData ->
                    analyticsService.reportEvents(
                        AddToCartEvent(
                            itemName = changingProduct.title.getTranslation(changingProduct.language),
                            productId = changingProduct.productId,
                            quantity = count,
                            price = changingProduct.priceAmount,
                            catalog = Catalog.POPUP_RECOMMEND,
                            productType = changingProduct.type.value,
                            storeId = serviceData.storeId
                        )
                    )
                    // The lambda's result is this cart change Completable, and it is what the
                    // subscriber waits on; the analytics call above runs each time service data
                    // arrives.
                    recDialogChangeCartItemsInteractor
                        .changeRecItemCount(changingProduct, count)
                }
                .compose(AsyncTransformer(this))
                .doFinally { viewState.hideBlockingLoader() }
                .subscribe(
                    RecCountChangeAction(this, productId, count),
                    {
                        // Known cart errors show their own message resource, while any other
                        // failure gets the generic cart toast and an error report.
                        when (it) {
                            is KnownCartError -> viewState.showErrorToast(it.messageRes, false)
                            else -> showAddProductError(it)
                        }
                    }
                )
        }

        if (disposable == null) {
            // Reached when the id is not among the loaded products, so the report carries no
            // cause.
            showAddProductError(null)
            viewState.hideBlockingLoader()
        }
    }

    /**
     * Shows the generic cart-change toast and reports the error, adding the throwable's message
     * when there is one.
     */
    private fun showAddProductError(throwable: Throwable?) {
        viewState.showErrorToast(R.string.cart_change_product_unknown_error, false)
        reportError("RecommendationsDialogPresenter", "Adding a product failed. ${throwable?.message}", cause = throwable)
    }

    companion object {
        const val NO_TAG = 0
    }
}
