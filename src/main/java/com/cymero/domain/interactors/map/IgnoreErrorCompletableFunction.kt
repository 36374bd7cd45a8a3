package com.cymero.domain.interactors.map

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * В случае ошибки, вконце возвращаем обычный comleted, чтоб не обрывать flow
 */
internal object IgnoreErrorCompletableFunction : Function<Throwable, CompletableSource> {
    /**
     * Any error becomes a normal completion so later andThen steps still run.
     */
    override fun apply(t: Throwable) = Completable.complete()
}
