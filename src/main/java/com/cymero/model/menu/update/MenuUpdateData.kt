/*
 * Holds two hash strings and a dynamic-prices flag as one immutable value.
 */
package com.cymero.model.menu.update

data class MenuUpdateData(
    val hashCode: String,
    val cachedHashCode: String,
    val dynamicPricesEnabled: Boolean
)
