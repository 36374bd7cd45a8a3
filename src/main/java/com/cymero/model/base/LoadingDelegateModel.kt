package com.cymero.model.base

/**
 * Id for loading progress item.
 * */
object LoadingDelegateModel : BaseDelegateModel {
    /**
     * Fixed id shared by every loading item, so adapter diffing treats them as the same element.
     */
    override fun getModelId() = "LoadingModelId"
}
