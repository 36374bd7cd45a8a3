/*
 * Known cart error created for the "discount.unauthorized" code, carrying its message resource.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

import androidx.annotation.StringRes

class DiscountUnauthorizedError(@StringRes errorToShowRes: Int) : KnownCartError(errorToShowRes = errorToShowRes)
