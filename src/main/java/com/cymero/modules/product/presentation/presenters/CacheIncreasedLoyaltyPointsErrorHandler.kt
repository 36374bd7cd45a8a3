/*
 * Error callback that only reports a failed read of cached increased loyalty points, under the
 * presenter's tag.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

val CacheIncreasedLoyaltyPointsErrorHandler = { throwable: Throwable ->
    reportError(
        "SimpleProductPresenter",
        "listenIncreasedLoyaltyPointsFromCache FAILED",
        cause = throwable
    )
}
