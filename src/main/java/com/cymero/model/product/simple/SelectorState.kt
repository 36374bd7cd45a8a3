/*
 * Wraps a list of SizeModel entries as one comparable state value.
 */
package com.cymero.model.product.simple

data class SelectorState(
    val stateList: List<SizeModel>
)
