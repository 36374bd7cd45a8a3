/*
 * Evaluates a nullable Boolean attribute against one condition value, returning false for any
 * operator other than EQUAL_TO and EXISTS.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.model.SupportedOperator

internal class BoolEvaluator : Evaluator {

    fun evaluate(operator: SupportedOperator, attrValue: Boolean?, condValue: Boolean?): Boolean {
        return when(operator) {
            // Two nulls compare equal here, so EQUAL_TO returns true when both values are null.
            SupportedOperator.EQUAL_TO -> attrValue == condValue
            SupportedOperator.EXISTS -> attrValue != null
            else -> false
        }
    }
}
