package com.moengage.condition.evaluator.internal

import kotlinx.serialization.json.JsonBuilder

/**
 * Changes the given JsonBuilder in place and returns Unit, so the caller keeps the same builder.
 */
private class UtilsKtDecodeJsonElement1 : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    builder.apply {
      c = true
      b = false
    }
  }
}
