package com.cymero.model

/**
 * Optional holder: None, or Some, which compares by reference.
 */
sealed class SupportOptional<out T> {
    object None : SupportOptional<Nothing>()

    class Some<T>(val value: T) : SupportOptional<T>()
}
