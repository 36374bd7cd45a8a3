/*
 * Error callback that only reports a failed dish composition update, under the presenter's tag.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

val DishCompositionErrorHandler = { e: Throwable ->
    reportError(
        "SimpleProductPresenter",
        "failed to updateDishComposition",
        cause = e
    )
}
