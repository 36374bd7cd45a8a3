/*
 * Tests a nullable list of doubles against condition values; null on either side fails every
 * operator, and operators not listed return false.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.model.SupportedOperator

internal class DoubleArrayEvaluator : Evaluator {

    fun evaluate(operator: SupportedOperator, attrValue: List<Double>?, condValue: List<Double>?): Boolean {
        return when(operator) {
            SupportedOperator.EQUAL_TO -> {
                // The lists are compared element by element, so order and duplicates matter.
                attrValue != null && condValue != null && attrValue == condValue
            }
            SupportedOperator.LESS_THAN -> {
                // This is true if any element lies below the first condition value; for example,
                // [5.0, 1.0] LESS_THAN [2.0] is true.
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue.any { it < condValue[0] }
            }
            SupportedOperator.GREATER_THAN -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue.any { it > condValue[0] }
            }
            SupportedOperator.BETWEEN -> {
                // Only a one-element attribute list can match.
                attrValue != null
                        && condValue != null
                        && condValue.size == 2
                        && attrValue.size == 1
                        && attrValue[0] in condValue[0]..condValue[1]
            }
            SupportedOperator.IN -> {
                // An empty attribute list passes, because containsAll of nothing is true.
                attrValue != null && condValue != null && condValue.containsAll(attrValue)
            }
            else -> false
        }
    }
}
