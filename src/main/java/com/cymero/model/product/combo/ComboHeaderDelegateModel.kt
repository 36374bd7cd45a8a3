/*
 * Combo header list item with image, name, description and increased-points flag and amount.
 */
package com.cymero.model.product.combo

import com.cymero.model.base.BaseDelegateModel

data class ComboHeaderDelegateModel(
        private val modelId: String = "ComboHeaderDelegateModel",
        val imageUrl: String,
        val name: String,
        val description: String,
        val isIncreasedPointsEnabled: Boolean,
        val increasedPointsAmount: Int,
) : BaseDelegateModel {
    /**
     * Returns the default constant unless a caller passes another id, so headers built without one
     * share the same id.
     */
    override fun getModelId() = modelId
}
