/*
 * Callback taking a Disposable that throws NullPointerException every time it is invoked.
 */
package com.cymero.presentation.view_model

import io.reactivex.disposables.Disposable

private class AsyncMaybeStub : (Disposable) -> Unit {
    override fun invoke(t: Disposable): Unit = throw NullPointerException();

}
