/*
 * Singleton list item whose model id is a fixed string constant.
 */
package com.cymero.model.coupons

import com.cymero.model.base.BaseDelegateModel

object ApplicationVersionDelegateModel : BaseDelegateModel {
    override fun getModelId(): String =
        "ApplicationVersionId"
}
