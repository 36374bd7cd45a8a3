/*
 * Binds the combo product reducer to BaseStore for the combo action, output and label types;
 * initialState is one shared default ComboProductOutput for new stores.
 */
package com.cymero.modules.product.domain.store

import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.store.base.BaseStore
import com.cymero.domain.store.base.Reducer
import io.reactivex.Scheduler

@PresenterScope
class ComboProductStore constructor(
    reducer: Reducer<ComboProductAction, ComboProductOutput>,
    initialState: ComboProductOutput,
    scheduler: Scheduler
) : BaseStore<ComboProductAction, ComboProductOutput, ComboProductLabel>(reducer, initialState, scheduler) {

    companion object {
        val initialState = ComboProductOutput()
    }
}
