/*
 * Function object that sets up a kotlinx.serialization JsonBuilder for lenient decoding.
 */
package com.moengage.condition.evaluator.internal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

@OptIn(ExperimentalSerializationApi::class)
private class UtilsKtDecodeJsonElement1 : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    builder.apply {
      // JSON keys with no matching property are skipped instead of failing decoding.
      ignoreUnknownKeys = true
      explicitNulls = false
    }
  }
}
