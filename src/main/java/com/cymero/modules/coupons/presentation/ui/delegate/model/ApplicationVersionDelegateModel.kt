/*
 * Singleton item for the version row, whose modelId is one constant string.
 */
package com.cymero.modules.coupons.presentation.ui.delegate.model

import com.cymero.presentation.core.delegate.model.BaseDelegateModel

object ApplicationVersionDelegateModel : BaseDelegateModel {
    override val modelId: String
        get() = "ApplicationVersionId"
}
