/*
 * Builds the modifier list's diff callback: rows match by model id, and a count change between two
 * modifier models yields the CountChanged payload; any other difference yields none.
 */
package com.cymero.modules.product.presentation.ui.delegate

import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.ProductModificatorDelegateModel
import com.cymero.utils.ext.itemCallback

fun modifierItemCallback() =
    itemCallback<BaseDelegateModel>(
        areItemsTheSame = { old, new ->
            old.getModelId() == new.getModelId()
        },
        getChangePayload = { old, new ->
            if (old is ProductModificatorDelegateModel && new is ProductModificatorDelegateModel && old.count != new.count) ModifirePayload.CountChanged
            else null
        }
    )
