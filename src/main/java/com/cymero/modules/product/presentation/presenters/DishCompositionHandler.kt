/*
 * Success callback for dish composition: it records on the presenter whether a description exists,
 * then hands the model to the view.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.model.product.simple.DishCompositionModel

class DishCompositionHandler(private val presenter: SimpleProductPresenter) : (DishCompositionModel) -> Unit {
    override fun invoke(model: DishCompositionModel) {
        // A description of only whitespace counts as not submitted.
        presenter.isSubmitted = !model.description.isBlank()
        presenter.viewState.setDishComposition(model)
    }
}
