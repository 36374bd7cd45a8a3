/*
 * Describes a value computed once on demand and read through suspension.
 */
package cloud.galvenor.mobile_sdk.utils

internal interface SuspendLazy<out T> {
    suspend fun await(): T
}
