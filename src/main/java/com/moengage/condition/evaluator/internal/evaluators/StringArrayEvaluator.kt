/*
 * Tests a nullable list of strings against condition strings, returning false on null input or on
 * an operator not listed.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.model.SupportedOperator

internal class StringArrayEvaluator : Evaluator {

    fun evaluate(operator: SupportedOperator, attrValue: List<String>?, condValue: List<String>?): Boolean {
        return when(operator) {
            SupportedOperator.EQUAL_TO -> {
                attrValue != null && condValue != null && attrValue == condValue
            }
            SupportedOperator.CONTAINS -> {
                // Every condition string must be in the attribute list, so an empty condition list
                // passes.
                attrValue != null && condValue != null && attrValue.containsAll(condValue)
            }
            SupportedOperator.STARTS_WITH -> {
                // This matches if any element starts with the first condition string; for example,
                // ["apple", "kiwi"] STARTS_WITH ["ki"] is true.
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue.any { it.startsWith(condValue[0]) }
            }
            SupportedOperator.ENDS_WITH -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue.any { it.endsWith(condValue[0]) }
            }
            SupportedOperator.IN -> {
                // This is the reverse of CONTAINS: every attribute element must appear among the
                // condition values.
                attrValue != null && condValue != null && condValue.containsAll(attrValue)
            }
            else -> false
        }
    }
}
