/*
 * Row model whose defaults give id "0" and a null title, and a null title clears the row heading.
 */
package com.cymero.modules.recommendations.presentation.adapter.model

import com.cymero.model.base.BaseDelegateModel

data class RecsItemDelegateModel(
    private val modelId: String = "0",
    val title: String? = null
): BaseDelegateModel {
    override fun getModelId(): String = modelId
}
