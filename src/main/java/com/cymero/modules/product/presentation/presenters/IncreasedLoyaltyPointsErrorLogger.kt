/*
 * Error callback that only reports a failed request for increased loyalty points for products,
 * under the presenter's tag.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

val IncreasedLoyaltyPointsErrorLogger = { throwable: Throwable ->
    reportError(
        "SimpleProductPresenter",
        "getIncreasedLoyaltyPointsForProducts FAILED",
        cause = throwable
    )
}
