/*
 * Builds, without subscribing, a Single that fetches a push token, hands the result to
 * GetTokenRetry2 with the old token, and resubscribes on error as GetTokenRetry3 decides.
 */
package com.cymero.domain.firebase

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Callable

class PushTokenRetryCallable(
    val manager: PushTokenManager,
    val oldToken: String,
) : Callable<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any {
        // Kind 2 makes PushTokenCallable fetch from the push service; defer repeats that call on
        // each subscription, so every retry makes a new fetch.
        return Single.defer(PushTokenCallable(manager, 2) as Callable<SingleSource<String>>)
            .flatMap(Function1Adapter(6, GetTokenRetry2(oldToken)))
            .retryWhen(Function1Adapter(7, GetTokenRetry3(4, 2_000L)))
    }
}
