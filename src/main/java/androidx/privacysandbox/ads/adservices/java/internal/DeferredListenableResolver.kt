/*
 * Hooks a coroutine Deferred to a CallbackToFutureAdapter completer by registering a completion
 * handler that holds both.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

class DeferredListenableResolver<T>(
    val deferred: Deferred<T>,
    val result: Any?
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? =
        deferred.invokeOnCompletion(AsListenableFutureCompletion(completer, deferred)).let {
            result
        }
}
