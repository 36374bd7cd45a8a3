package com.cymero.presentation.presenters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Оборачивает функцию Kotlin в [Consumer] и [Function];
 * [index] указывает, где используется обёртка
 */
internal class IndexedFunctionWrapper(private val index: Int, private val function: (Any) -> Any) :
    Consumer<Any>, Function<Any, String> {

    /**
     * Every index branch calls function the same way, so index does not change behaviour.
     */
    override fun accept(p0: Any) {
        when (index) {
            0, 1, 2, 3, 4, 5 -> function(p0)
            7 -> function(p0)
            else -> function(p0)
        }
    }

    /**
     * Throws ClassCastException when function returns something other than a String.
     */
    override fun apply(p0: Any) = function(p0) as String
}
