/*
 * Holds the display data for one group tab of a recommendation set. getModelId returns the private
 * modelId, and isLast flags the final tab.
 */
package com.cymero.modules.recommendations.sets.presentation.adapter.model

import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroupState

data class RecSetGroupTabDelegateModel(
    private val modelId: String,
    val groupTitle: String,
    val imageUrl: String,
    val recSetGroupState: RecSetGroupState,
    val isLast: Boolean
) : BaseDelegateModel {
    override fun getModelId() = modelId
}
