package com.cymero.domain.firebase

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * A token fetched again passes only when it differs from the old one; an equal token fails the
 * attempt, so the retry below fetches once more.
 */
class GetTokenRetry2(val oldToken: String) : (String) -> Single<String> {
    override fun invoke(token: String): Single<String> =
        if (token != oldToken) Single.just(token) else Single.error(Exception("Same token"))
}

/**
 * Retries at most retryCount times, waiting delayMillis times the attempt number before each.
 */
class GetTokenRetry3(val retryCount: Int, val delayMillis: Long) : (Flowable<Throwable>) -> Publisher<Long> {
    override fun invoke(errors: Flowable<Throwable>): Publisher<Long> =
        errors.zipWith(Flowable.range(1, retryCount)) { _: Throwable, attempt: Int -> attempt }
            .flatMap { attempt -> Flowable.timer(delayMillis * attempt, TimeUnit.MILLISECONDS) }
}
