/*
 * Runs as the success callback after a cart count change. It rewrites the presenter's
 * recommendations so that every entry with the changed product id carries the new count. It then
 * pushes each rubric holding that product to the view and shows an added or deleted message. It
 * relies on the presenter's recommendations already being loaded.
 */
package com.cymero.modules.recommendations.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.modules.recommendations.presentation.view.RecommendationsDialogView
import io.reactivex.functions.Action
import kotlin.text.isBlank

class RecCountChangeAction(
    private val presenter: RecommendationsDialogPresenter,
    private val productId: Int,
    private val count: Int
) : Action {

    override fun run() {
        logWarning("RecCountChangeAction", "Success to change product count")

        var rubric: String = ""
        var productAdded: Boolean? = null
        val rubrics = mutableSetOf<String>()
        presenter.recommendations = presenter.recommendations.mapValues { (_rubric, products) ->
            products.map { productForRec ->
                if (productForRec.getModelId().toInt() == productId) {
                    // Compares the old count with the new one before the item is replaced, so 2 to
                    // 3 gives true and 3 to 0 gives false; if the product sits in several rubrics,
                    // the last one visited decides.
                    productAdded = productForRec.count < count
                    rubric = _rubric
                    rubrics.add(_rubric)
                    RecItemDelegateModel.withCount(productForRec, count)
                } else {
                    productForRec
                }
            }
        }

        // Leaves the view untouched when no rubric held the product, because rubric then keeps its
        // blank start value.
        val recs = presenter.recommendations[rubric] ?: return
        if (rubric.isBlank()) return

        rubrics.forEach { r ->
            presenter.recommendations[r]?.let { presenter.viewState.updateRecommendations(r, it) }
        }
        if (productAdded == true) presenter.viewState.showDishAddedToCart()
        else presenter.viewState.showDishDeletedFromCart()
    }
}
