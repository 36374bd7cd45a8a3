/*
 * Declares two menu refresh operations whose return types are concrete RxJava Completable
 * operators; the second is a doFinally operator, so its final action runs after completion, error
 * or disposal.
 */
package com.cymero.modules.menu.domain.models.menu_update

import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

interface MenuRefresher {
    fun refreshMenu(): SingleFlatMapCompletable<*>
    fun refreshMenuFinally(): CompletableDoFinally
}
