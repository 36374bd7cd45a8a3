/*
 * A covariant optional: Some wraps any value, and None, typed Nothing, fits every
 * SupportOptional<T>.
 */
package com.cymero.utils.checkout

sealed class SupportOptional<out T> {
    class Some<out T>(val element: T) : SupportOptional<T>()
    object None : SupportOptional<Nothing>()
}
