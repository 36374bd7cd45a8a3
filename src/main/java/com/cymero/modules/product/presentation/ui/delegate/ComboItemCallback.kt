/*
 * Builds the combo list's diff callback: rows match by model id, and a state change between two
 * combo item models yields the SelectedProductChanged payload.
 */
package com.cymero.modules.product.presentation.ui.delegate

import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboItemDelegateModel
import com.cymero.modules.product.presentation.ui.delegate.combo_product.ComboItemPayload
import com.cymero.utils.ext.itemCallback

fun comboItemCallback() =
    itemCallback<BaseDelegateModel>(
        areItemsTheSame = { old, new ->
            old.getModelId() == new.getModelId()
        },
        getChangePayload = { old, new ->
            if (old is ComboItemDelegateModel && new is ComboItemDelegateModel && old.state != new.state) {
                ComboItemPayload.SelectedProductChanged
            } else {
                // Any other change yields no payload, so no partial update is requested.
                null
            }
        }
    )
