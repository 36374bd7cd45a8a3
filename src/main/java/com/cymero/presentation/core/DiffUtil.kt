/*
 * Builds an item callback for BaseDelegateModel lists that treats two items as the same when their
 * getModelId() values match.
 */
package com.cymero.presentation.core

import com.cymero.model.base.BaseDelegateModel
import com.cymero.utils.ext.itemCallback

fun baseDelegateItemCallback() = itemCallback<BaseDelegateModel>({ oldItem, newItem -> oldItem.getModelId() == newItem.getModelId() })

/**
 * The same callback as [baseDelegateItemCallback].
 */
fun itemCallback() = baseDelegateItemCallback()
