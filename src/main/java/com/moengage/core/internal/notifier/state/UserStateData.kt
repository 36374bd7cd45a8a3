/*
 * Carries one state event: a State plus the async flag and data map that BaseData holds.
 * StateNotifier turns the flag off only for LOGOUT_STARTED.
 */
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.collection.impl.DataMapImpl
import com.moengage.core.internal.notifier.BaseData

internal class UserStateData(
    val state: State,
    shouldHandleAsync: Boolean = true,
    data: DataMapImpl
) : BaseData(shouldHandleAsync, data) {
    override fun toString(): String {
        return "UserStateData(state=$state, shouldHandleAsync=$shouldHandleSync, data=$data)"
    }
}
