package com.cymero.model

/**
 * Operation status; only Error carries an optional message resource and a throwable.
 */
sealed class Result {
    object Success : Result()
    object Completed : Result()
    object Loading : Result()
    data class Error(val messageRes: Int?, val throwable: Throwable?) : Result()
}
