/*
 * Wraps a list of SizeModel entries as one state value.
 */
package com.cymero.modules.product.presentation.ui.simple_product.models

data class SelectorState(val stateList: List<SizeModel>)
