/*
 * Models one recommendation-set group with its state and products, and picks its selected or
 * fallback product.
 */
package com.cymero.modules.recommendations.sets.presentation.model

data class RecSetGroup(
    val groupId: Int,
    val groupTitle: String,
    val groupChooseTitle: String,
    val order: Int,
    val imageOrder: Int,
    val recSetGroupState: RecSetGroupState,
    val recSetProducts: List<RecSetProduct>
){
    /**
     * SelectedDisabled also counts as selected; with several matches, the first in list order
     * wins.
     */
    fun findSelectedProduct(): RecSetProduct? {
        return recSetProducts.find { it.recSetProductState == RecSetProductState.SelectedDisabled || it.recSetProductState == RecSetProductState.Selected }
    }

    /**
     * Returns null only when no product is selected and the list is empty.
     */
    fun selectedOrFirstProduct(): RecSetProduct? {
        return findSelectedProduct()
            ?: recSetProducts.firstOrNull()
    }

    fun isLoadingOrError(): Boolean {
        return recSetGroupState == RecSetGroupState.IN_PROGRESS || recSetGroupState == RecSetGroupState.ERROR
    }
}
