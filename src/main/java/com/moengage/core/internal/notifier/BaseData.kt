/*
 * Notification payload base: a sync-handling flag and a DataMapImpl exposed under the Data type.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.collection.Data
import com.moengage.core.internal.collection.impl.DataMapImpl

internal open class BaseData(val shouldHandleSync: Boolean, data: DataMapImpl) {
    val data: Data = data
}
