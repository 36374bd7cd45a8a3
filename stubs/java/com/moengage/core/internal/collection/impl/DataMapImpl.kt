// Stand-in for the MoEngage SDK's DataMapImpl (not in the first commit, not served): the payload
// map a notifier fills, in insertion order.
package com.moengage.core.internal.collection.impl

import com.moengage.core.internal.collection.Data

class DataMapImpl : Data {
    private val values = linkedMapOf<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    override fun toString(): String = values.toString()
}
