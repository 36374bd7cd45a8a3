/*
 * Three selection states of a product; RecSetGroup treats SelectedDisabled as selected.
 */
package com.cymero.modules.recommendations.sets.presentation.model

sealed class RecSetProductState {
    object NotSelected : RecSetProductState()
    object Selected : RecSetProductState()
    object SelectedDisabled : RecSetProductState()
}
