/*
 * Tests a nullable double against condition values, using only the first entry for single-value
 * operators; null input or an operator not listed yields false.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.model.SupportedOperator

internal class DoubleEvaluator : Evaluator {

    fun evaluate(operator: SupportedOperator, attrValue: Double?, condValue: List<Double>?): Boolean {
        return when(operator) {
            SupportedOperator.EQUAL_TO -> {
                // This is exact double equality, so values that differ only by rounding do not
                // match.
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue == condValue[0]
            }
            SupportedOperator.LESS_THAN -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue < condValue[0]
            }
            SupportedOperator.GREATER_THAN -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue > condValue[0]
            }
            SupportedOperator.BETWEEN -> {
                // Both ends are inclusive; a reversed pair such as [10.0, 1.0] matches nothing.
                attrValue != null
                        && condValue != null
                        && condValue.size == 2
                        && attrValue in condValue[0]..condValue[1]
            }
            SupportedOperator.IN -> {
                // This is true when the attribute equals any listed value.
                attrValue != null && condValue != null && condValue.contains(attrValue)
            }
            else -> false
        }
    }
}
