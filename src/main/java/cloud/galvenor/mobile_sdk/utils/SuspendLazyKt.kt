/*
 * Builds a SuspendLazy from a coroutine scope, running the initializer inside that scope.
 */
@file:JvmName("SuspendLazyKt")

package cloud.galvenor.mobile_sdk.utils

import kotlinx.coroutines.CoroutineScope

internal fun <T> CoroutineScope.suspendLazy(initializer: suspend CoroutineScope.() -> T): SuspendLazy<T> {
    return SuspendLazySuspendingImpl(this, initializer)
}
