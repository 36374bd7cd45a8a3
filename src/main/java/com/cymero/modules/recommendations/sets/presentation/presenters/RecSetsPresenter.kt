/*
 * Drives a screen where a set is built from one chosen product per group, mirroring
 * RecSetController's title, groups and total-price subjects onto the view. Those three
 * subscriptions are opened once in onFirstViewAttach and push every emission through
 * AsyncTransformer before touching viewState. onNextClicked either moves to the next group, or
 * marks groups lacking a selection as ERROR, or adds every selected product to the cart. The cart
 * path reads service data for the store id, dispatches one analytics event per product, then adds
 * each product and refreshes the menu where a result reports a change. It shows a blocking loader
 * for the whole flow and then chooses toasts and navigation from the collected results.
 */
package com.cymero.modules.recommendations.sets.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper
import com.cymero.modules.recommendations.sets.domain.RecSetController
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetGroupTabDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroupState
import com.cymero.modules.recommendations.sets.presentation.model.RecSetTotalPrice
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroup
import com.cymero.modules.recommendations.sets.presentation.model.RecSetImage
import com.cymero.modules.recommendations.sets.presentation.views.RecSetsView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@PresenterScope
@InjectViewState
class RecSetsPresenter @Inject constructor(
        context: Context,
        val router: KfcRouter,
        private val recommendationsMapper: RecommendationsMapper,
        val recSetController: RecSetController,
        private val addCartItemInteractor: AddCartItemInteractor,
        private val vibrationManager: VibrationManager,
        private val analyticsService: AnalyticsService,
        private val serviceDataRepository: ServiceDataRepository,
        private val menuUpdateInteractor: MenuUpdateInteractor
) : BasePresenter<RecSetsView>(context) {

    /**
     * Set after the first groups emission so the view pager is built only once; later emissions
     * only refresh the back button, header images and tabs.
     */
    private var groupsInitialized = false

    /**
     * The groups subscription has an error handler that closes the screen, while the title and
     * total-price subscriptions pass only a success handler.
     */
    override fun onFirstViewAttach() {
        with(recSetController) {
            // LATEST backpressure keeps only the newest value when the consumer falls behind, so a
            // slow view skips stale titles instead of queueing them.
            titleSubject
                    .toFlowable(BackpressureStrategy.LATEST)
                    .compose(AsyncTransformer(this@RecSetsPresenter))
                    .subscribe({
                        viewState.updateRecSetTitle(it as String)
                    })
        }
        with(recSetController) {
            groupsSubject
                    .toFlowable(BackpressureStrategy.LATEST)
                    .compose(AsyncTransformer(this@RecSetsPresenter))
                    .subscribe({ groups ->
                        groups as List<RecSetGroup>
                        // The pager is given the group ids in list order, e.g. groups with ids 0,
                        // 1, 2 become pages [0, 1, 2].
                        if (!groupsInitialized) {
                            groups.map { it.groupId }
                                    .let { viewState.initRecSetGroupsViewPager(ArrayList(it)) }
                            groupsInitialized = true
                        }
                        // The back button is hidden while the first group is active and shown for
                        // any later group.
                        viewState.updateBackBtnVisibility(!recSetController.isFirstGroupActive())

                        // One header image per group, taken from the selected product or else the
                        // first product at Modificators size. The image url passed to buildUrl is
                        // null when the group has no product.
                        groups.map {
                            val imageUrl = recommendationsMapper.imageUrlBuilder
                                    .buildUrl(
                                            it.selectedOrFirstProduct()?.product?.imageUrl,
                                            ImageUrlBuilder.ImageSize.Modificators
                                    )
                            // imageOrder is carried through so the view can place each image
                            // within the header's imageScheme.
                            RecSetImage(it.imageOrder, imageUrl)
                        }
                                .let {
                                    // selectedIndex from the controller tells the header which
                                    // image belongs to the active group.
                                    viewState.updateHeaderImage(
                                            imageScheme = recSetController.imageScheme,
                                            images = ArrayList(it),
                                            imageIndex = recSetController.selectedIndex
                                    )
                                }
                        // Tabs use the group id as a string model id, and isLast is true only at
                        // the final index, e.g. index 2 of three groups.
                        groups
                                .mapIndexed { index, group ->
                                    RecSetGroupTabDelegateModel(
                                            modelId = "${group.groupId}",
                                            groupTitle = group.groupTitle,
                                            imageUrl = group.selectedOrFirstProduct().let { product ->
                                                if (product == null) {
                                                    ""
                                                } else {
                                                    // A group with no product gets an empty image url
                                                    // instead of a built one.
                                                    recommendationsMapper.imageUrlBuilder.buildUrl(
                                                            product.product.imageUrl,
                                                            ImageUrlBuilder.ImageSize.ProductPreview
                                                    )
                                                }
                                            },
                                            recSetGroupState = group.recSetGroupState,
                                            isLast = index == groups.lastIndex
                                    )
                                }
                                .let { viewState.updateRecSetGroupTabs(ArrayList(it)) }
                    }, {
                        // A failure in the groups stream is treated as fatal for this screen: it
                        // is logged, a generic toast is shown and the screen is exited.
                        logError("RecSetsPresenter", "startListenRecSetGroups FAILED ${it.message}", it)
                        viewState.showErrorToast(R.string.default_error, false)
                        router.exit()
                    })
        }
        with(recSetController) {
            // distinctUntilChanged drops a total equal to the previous one, so the action button
            // is not redrawn for repeated equal prices.
            totalPriceSubject
                    .toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
                    .compose(AsyncTransformer(this@RecSetsPresenter))
                    .subscribe({
                        viewState.updateActionButton(it as RecSetTotalPrice)
                    })
        }
    }

    /**
     * Each tap takes exactly one of three paths: advance to another group, flag incomplete groups,
     * or add the whole set to the cart.
     */
    fun onNextClicked() {
        val groups = recSetController.getGroups()
        // When no group is loading or in error, this is null and the set is added to the cart.
        val currentGroup = groups.firstOrNull { it.isLoadingOrError() }
        // A group that is loading or in error and whose groupId differs from the last index moves
        // the selection to the controller's current group id plus one, not to the group found.
        // E.g. with three groups and a loading group of id 1, 1 != 2, so the selection advances.
        if (currentGroup != null && currentGroup.groupId != groups.lastIndex) {
            recSetController.selectGroup(recSetController.getCurrentGroupId() + 1)
            return
        }
        // True when at least one group has no selected product.
        val isError = recSetController.getGroups().firstOrNull { group ->
            group.findSelectedProduct() == null
        } != null
        if (isError) {
            // A light vibration marks the blocked attempt, then every group is re-emitted with a
            // state derived from its selection.
            vibrationManager.vibrateLight()
            recSetController.getGroups()
                    .let { groups ->
                        groups.map { g ->
                            if (g.findSelectedProduct() == null) {
                                // Groups without a selected product are shown as ERROR and the rest
                                // as COMPLETE; the result is pushed straight back into
                                // groupsSubject.
                                g.copy(recSetGroupState = RecSetGroupState.ERROR)
                            } else {
                                g.copy(recSetGroupState = RecSetGroupState.COMPLETE)
                            }
                        }
                    }
                    .let { groups -> recSetController.groupsSubject.onNext(groups) }
            // No cart call is made while any group lacks a selection.
            return
        }
        // One selected product per group is collected. If the count differs from the group list
        // read at the top of the method, the list is replaced by an empty one, so only a full set
        // is added.
        recSetController.getGroups()
                .mapNotNull { group ->
                    group.findSelectedProduct()
                }
                .let { if (it.size == groups.size) it else emptyList() }
                .let { products ->
                    vibrationManager.vibrateMedium()
                    // Service data is read first because its storeId is attached to every
                    // analytics event.
                    serviceDataRepository.getServiceData(false)
                            .flatMap { serviceData ->
                                val storeId = serviceData.storeId
                                products
                                        .map { it.product }
                                        .map {
                                            // One AddToCartEvent per product, always with quantity
                                            // 1 and catalog BOX. All events are dispatched before
                                            // any cart request starts.
                                            AddToCartEvent(
                                                    itemName = it.title.getTranslation(it.language),
                                                    catalog = Catalog.BOX,
                                                    productId = it.productId,
                                                    price = it.priceAmount,
                                                    quantity = 1,
                                                    productType = it.type.value,
                                                    storeId = storeId
                                            )
                                        }
                                        .let(analyticsService::dispatchEvents)
                                // Each product becomes an addToCart Single chained into
                                // updateMenu. The Singles are merged and toList collects their
                                // results in completion order into one list.
                                products
                                        .map { product ->
                                            addCartItemInteractor.addToCart(
                                                    product = product.product,
                                                    modificators = product.modifiersToAdd,
                                                    ingredients = product.ingredientsToRemove,
                                                    quantity = 1
                                            ).flatMap { updateMenu(it as CartResult) }
                                        }
                                        .let { Single.merge(Flowable.fromIterable(it)) }
                                        .toList()
                                        .map { it }
                                        .compose(AsyncTransformer(this@RecSetsPresenter))
                            }
                }
                .doOnSubscribe {
                    // The loader appears on subscription, and doFinally hides it after success,
                    // error or disposal.
                    this@RecSetsPresenter.viewState.showBlockingLoader()
                }
                .doFinally(::addToCartFinished)
                .subscribe({ cartResults ->
                    cartResults as List<*>
                    // The checks are independent, so one batch can raise several toasts. For
                    // example, a price change in one result and a Failure in another shows both
                    // messages.
                    if (cartResults.any { it is CartResult.Success && it.addedItemInactive }) {
                        viewState.showErrorToast(R.string.cart_error_added_item_inactive, false)
                    }
                    if (cartResults.any { it is CartResult.Success && it.priceChanged }) {
                        viewState.showErrorToast(R.string.cart_error_price_changed, false)
                    }
                    if (cartResults.any { it is CartResult.Failure }) {
                        viewState.showErrorToast(R.string.checkout_add_item_error, false)
                    }
                    if (!cartResults.any { it is CartResult.Failure }) {
                        // Navigation to the cart happens only when no result is a Failure.
                        // Inactive-item and price-change toasts do not block it.
                        router.navigateTo(Screens.cartScreen())
                        logWarning("RecSetsPresenter", "Success add all RecSetProducts to Cart")
                    }
                }, { error ->
                    if (error is KnownCartError) {
                        // KnownCartError carries its own message resource. Any other error gets
                        // the generic message and is reported.
                        viewState.showErrorToast(error.messageRes, false)
                    } else {
                        viewState.showErrorToast(R.string.checkout_add_item_error, false)
                        reportError("RecSetsPresenter", "add rec sets to cart FAILED", cause = error)
                    }
                })
    }

    /**
     * The menu is refreshed only for a Success that reports a price change or an inactive item. A
     * refresh error is reported and swallowed, so the original result still reaches the list and
     * one failed refresh does not fail the batch.
     */
    private fun updateMenu(cartResult: CartResult): Single<CartResult> {
        if (cartResult is CartResult.Success && (cartResult.priceChanged || cartResult.addedItemInactive)) {
            return menuUpdateInteractor.update()
                    .ignoreElement()
                    .andThen(Single.just<CartResult>(cartResult))
                    .onErrorResumeNext { error ->
                        reportError("RecSetsPresenter", "Error to update menu", cause = error)
                        Single.just(cartResult)
                    }
        }

        // Failures and unchanged successes pass through without a menu refresh.
        return Single.just(cartResult)
    }

    /**
     * Used as the doFinally action so the blocking loader is hidden on every exit from the
     * add-to-cart flow.
     */
    private fun addToCartFinished() {
        viewState.hideBlockingLoader()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
