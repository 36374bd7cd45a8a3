package com.elvevan.android.push_lite.notification.mapper

/**
 * Converts one input value into one output value; suspending so a mapping may do I/O.
 */
internal interface Mapper<I, O> {
    suspend fun map(input: I): O
}
