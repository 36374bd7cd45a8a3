/*
 * Parcelable sealed currency with two singletons, ruble and empty; toString returns only the
 * symbol.
 */
package com.cymero.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Currency(
    open val code: String,
    open val symbol: String
) : Parcelable {
    @Parcelize
    object RussianCurrency : Currency("RUB", "₽")

    @Parcelize
    object EmptyCurrency : Currency("", "")

    override fun toString(): String {
        return symbol
    }

    companion object
}
