/*
 * A stateless function object that logs a failed recommendations load as an error, with the
 * throwable attached.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.logError

internal object UploadRecommendationsErrorHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    logError("SimpleProductPresenter", "getProductRecs is FAILED", p1)
  }
}
