/*
 * Turns one recommendation-set group, streamed from RecSetController for the stored position, into
 * delegate models for the group pager's recycler. Once currentPosition is set,
 * startListenRecSetProducts subscribes, and each emitted group becomes a title row followed by one
 * row per product, each priced as a difference from a reference product of the group. A group with
 * no products, or a stream error, shows a default error toast and leaves the screen through the
 * router.
 */
package com.cymero.modules.recommendations.sets.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.models.getTranslation
import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper
import com.cymero.modules.recommendations.sets.domain.RecSetController
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetProductDelegateModel
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetProductTitleDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroupState
import com.cymero.modules.recommendations.sets.presentation.views.RecSetGroupPagerView
import com.cymero.navigation.KfcRouter
import com.cymero.model.base.BaseDelegateModel
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import ru.cymero.kfc_delivery.R
import javax.inject.Inject

@PresenterScope
@InjectViewState
class RecSetGroupPagerPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val recommendationsMapper: RecommendationsMapper,
    val recSetController: RecSetController
) : BasePresenter<RecSetGroupPagerView>(context) {

    /**
     * Must be set before startListenRecSetProducts is called; while it is null that call returns
     * without subscribing. Its value is passed as the group id to listenRecSetGroupById.
     */
    var currentPosition: Int? = null

    fun startListenRecSetProducts() {
        val currentGroupPosition = currentPosition ?: return
        recSetController.listenRecSetGroupById(currentGroupPosition)
            .asyncFlowable(this)
            .subscribe({ group ->
                val recSetGroupItem = group ?: return@subscribe
                // Filled with the title row at index 0 and then the product rows; null group
                // emissions are skipped before this point, so the view stays unchanged.
                val recSetProductItems = ArrayList<BaseDelegateModel>()
                val defaultIngredient = recSetGroupItem.selectedOrFirstProduct()
                recSetGroupItem.recSetProducts.map { recSetProductItem ->
                    with(recSetProductItem.product) {
                        // For example, a product priced 150 against a reference priced 100 shows
                        // 50, and the reference itself shows 0; with no reference, DEFAULT_INDEX
                        // (0) is subtracted, so the full price shows. The boolean argument is true
                        // when the product has any extra or original modifiers.
                        RecSetProductDelegateModel(
                            productId.toString(),
                            title.getTranslation(language),
                            recommendationsMapper.imageUrlBuilder.buildUrl(imageUrl, ImageUrlBuilder.ImageSize.ProductHeader),
                            // Price is shown relative to the selected (or first) product of the group
                            priceAmount - (defaultIngredient?.product?.priceAmount ?: DEFAULT_INDEX),
                            priceCurrency.symbol,
                            recSetProductItem.modifiersToAdd.map { it.title to it.quantity },
                            recSetProductItem.ingredientsToRemove.map { it.title },
                            !extraModifierGroup?.extraModifierList.isNullOrEmpty()
                                    || originalModifierList.isNotEmpty(),
                            recSetProductItem.recSetProductState
                        )
                    }
                }.also { recommendationsList ->
                    recSetProductItems.add(
                        RecSetProductTitleDelegateModel(
                            recSetGroupItem.groupChooseTitle,
                            recSetGroupItem.groupChooseTitle,
                            recSetGroupItem.recSetGroupState == RecSetGroupState.ERROR,
                        )
                    )
                    recSetProductItems.addAll(recommendationsList)
                }

                // This check runs after the rows are built, so an empty group still shows nothing:
                // the toast appears, the router exits, and updateRecSetGroupRecycler is never
                // called.
                if (recSetGroupItem.recSetProducts.isEmpty()) {
                    viewState.showErrorToast(R.string.default_error, false)
                    logWarning("RecSetGroupItemPagerPresenter", "recSetGroupItem?.recProducts is null")
                    router.exit()
                    return@subscribe
                }

                viewState.updateRecSetGroupRecycler(recSetProductItems)
            }, {
                // Stream failures end the same way as an empty group: the error is logged, a toast
                // is shown and the screen is exited.
                logError("RecSetsPresenter", "startListenRecSetProducts FAILED ${it.message}", it)
                viewState.showErrorToast(R.string.default_error, false)
                router.exit()
            })
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
