/*
 * Tests a nullable string against condition strings using case-sensitive matching. Single-value
 * operators use only the first condition entry, while the IN_THE_FOLLOWING variants pass if any
 * entry matches. Operators not listed return false.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.model.SupportedOperator

internal class StringEvaluator(

) : Evaluator {

    fun evaluate(operator: SupportedOperator, attrValue: String?, condValue: List<String>?): Boolean {
        return when(operator) {
            SupportedOperator.EQUAL_TO -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue == condValue[0]
            }
            SupportedOperator.CONTAINS -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue.contains(condValue[0])
            }
            SupportedOperator.CONTAINS_IN_THE_FOLLOWING -> {
                // An empty condition list gives false, since any() finds nothing; for example,
                // "hello world" with ["xyz", "world"] is true.
                attrValue != null && condValue != null && condValue.any { attrValue.contains(it) }
            }
            SupportedOperator.STARTS_WITH -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue.startsWith(condValue[0])
            }
            SupportedOperator.ENDS_WITH -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue.endsWith(condValue[0])
            }
            SupportedOperator.STARTS_WITH_IN_THE_FOLLOWING -> {
                attrValue != null && condValue != null && condValue.any { attrValue.startsWith(it) }
            }
            SupportedOperator.ENDS_WITH_IN_THE_FOLLOWING -> {
                attrValue != null && condValue != null && condValue.any { attrValue.endsWith(it) }
            }
            SupportedOperator.EMPTY -> {
                // This is the only operator that passes on a null attribute, and it ignores the
                // condition list.
                attrValue.isNullOrEmpty()
            }
            SupportedOperator.IN -> {
                // This needs whole-string equality with a listed value, unlike CONTAINS, which
                // looks for a substring.
                attrValue != null && condValue != null && condValue.contains(attrValue)
            }
            else -> false
        }
    }
}
