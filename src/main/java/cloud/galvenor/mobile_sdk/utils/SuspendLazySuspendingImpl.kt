/*
 * Backs SuspendLazy with a lazily started Deferred, so the initializer begins on the first await
 * and every later await shares its single result.
 */
package cloud.galvenor.mobile_sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class SuspendLazySuspendingImpl<T>(
    coroutineScope: CoroutineScope,
    initializer: suspend CoroutineScope.() -> T,
) : SuspendLazy<T> {

    /**
     * With CoroutineStart.LAZY nothing runs at construction; the first await() starts the block.
     * If the block throws, each await rethrows that failure.
     */
    private val deferred: Deferred<T> = coroutineScope.async(
        start = CoroutineStart.LAZY,
        block = initializer
    )

    override suspend fun await(): T {
        return deferred.await()
    }
}
