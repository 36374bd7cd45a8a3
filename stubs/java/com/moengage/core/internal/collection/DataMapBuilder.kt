// Stand-in for the MoEngage SDK's buildDataMap (not in the first commit, not served): fills a new
// payload map with the given block.
package com.moengage.core.internal.collection

import com.moengage.core.internal.collection.impl.DataMapImpl

fun buildDataMap(block: DataMapImpl.() -> Unit): DataMapImpl = DataMapImpl().apply(block)
