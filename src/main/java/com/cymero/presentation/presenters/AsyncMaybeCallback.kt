/*
 * Invoking this function throws a NullPointerException, whatever disposable it receives.
 */
package com.cymero.presentation.presenters

import io.reactivex.disposables.Disposable

internal class AsyncMaybeCallback protected constructor() : Function1<Disposable?, Unit> {
    override fun invoke(it: Disposable?) {
        throw NullPointerException()
    }
}
