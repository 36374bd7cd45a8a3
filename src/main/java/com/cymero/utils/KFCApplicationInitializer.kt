/*
 * Contract for startup work that is returned as a deferred Completable.
 */
package com.cymero.utils

import io.reactivex.internal.operators.completable.CompletableFromCallable

interface KFCApplicationInitializer {
    fun init(): CompletableFromCallable
}
