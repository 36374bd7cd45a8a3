/*
 * Action payload whose sync flag is always true; toString shows the action, the flag and the data.
 */
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.collection.impl.DataMapImpl
import com.moengage.core.internal.notifier.BaseData

internal class ActionData(
    val action: Action,
    data: DataMapImpl
) : BaseData(true, data) {
    override fun toString(): String {
        return "ActionData(action=$action, shouldHandleSync=$shouldHandleSync, data=$data)"
    }
}
