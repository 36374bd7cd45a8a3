/*
 * A closed set of operation states; Error carries an optional message resource and cause.
 */
package com.cymero.utils

sealed class Result {
    object Success : Result()
    data class Error(val messageRes: Int?, val throwable: Throwable?) : Result()
    object Loading : Result()
    object Completed : Result()
}
