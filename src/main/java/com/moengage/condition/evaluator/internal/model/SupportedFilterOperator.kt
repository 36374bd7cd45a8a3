/*
 * Pairs the logical operators OR and AND with their lowercase text in value.
 */
package com.moengage.condition.evaluator.internal.model

internal enum class SupportedFilterOperator(val value: String) {
    OR("or"),
    AND("and")
}
