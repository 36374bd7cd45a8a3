@file:JvmName("SuspendLazyKt")

package cloud.galvenor.mobile_sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ContextScope

/**
 * Nothing runs until the first await, and the initializer then runs in this scope.
 */
internal fun <T> ContextScope.suspendLazy(initializer: suspend CoroutineScope.() -> T): SuspendLazy<T> {
    return SuspendLazySuspendingImpl(this, initializer)
}
