/*
 * Placeholder model for the promo code list that carries only an image id.
 */
package com.cymero.modules.promotions.presentation.ui.delegate.model

import com.cymero.presentation.core.delegate.model.BaseDelegateModel

/**
 * All stubs share one modelId, so two stubs with equal image ids are equal.
 */
data class PromoCodeStubDelegateModel private constructor(
    override val modelId: String,
    val chickenDoodleImageId: Int
) : BaseDelegateModel {

    // The stub always uses the model id "0"
    constructor(chickenDoodleImageId: Int) : this("0", chickenDoodleImageId)
}
