package com.cymero.model.base

/**
 * Basic interface for data elements of adapter lists.
 * */
interface BaseDelegateModel {

    /**
     * Field to distinguish data elements in adapter lists.
     * Override [equals] and [hashCode] properly when overriding this field.
     * */
    fun getModelId(): String
}
