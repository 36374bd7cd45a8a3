/*
 * Singleton list item for the coupons title, identified by a fixed id.
 */
package com.cymero.model.coupons

import com.cymero.model.base.BaseDelegateModel

object CouponsTitleDelegateModel : BaseDelegateModel {
    override fun getModelId(): String =
        "CouponTitle"
}
