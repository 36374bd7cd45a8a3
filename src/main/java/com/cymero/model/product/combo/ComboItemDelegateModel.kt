/*
 * Combo option list item with a plain-string name, image and selection state.
 */
package com.cymero.model.product.combo

import com.cymero.model.base.BaseDelegateModel

data class ComboItemDelegateModel(
        private val modelId: String,
        val name: String,
        val imageUrl: String,
        val state: ComboItemStateDelegate
) : BaseDelegateModel {

    override fun getModelId() = modelId

    /**
     * Has the same three selection objects as ComboItemState but no Unavailable case; that role
     * has its own model type.
     */
    sealed class ComboItemStateDelegate {
        object NotSelected : ComboItemStateDelegate()
        object Selected : ComboItemStateDelegate()
        object SelectedDisabled : ComboItemStateDelegate()
    }
}
