/*
 * Cart error that carries a string resource to show; it is open so DiscountUnauthorizedError can
 * extend it.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

import androidx.annotation.StringRes

open class KnownCartError(@StringRes val errorToShowRes: Int) : Exception()
