// Stand-in for the ad services Java adapter's completion handler: completes the future's completer once the Deferred finishes.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class AsListenableFutureCompletion<T>(
    private val completer: CallbackToFutureAdapter.Completer<Any>,
    private val deferred: Deferred<T>
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause == null) {
            completer.set(deferred.getCompleted())
        } else if (cause is CancellationException) {
            completer.setCancelled()
        } else {
            completer.setException(cause)
        }
    }
}
