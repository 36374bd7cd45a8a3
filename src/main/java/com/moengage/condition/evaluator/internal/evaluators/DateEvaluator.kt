/*
 * Tests a nullable millisecond timestamp against date conditions: the same day, strictly before or
 * after, an inclusive range, or a window of days around the current time. The clock is read once
 * per call, so TODAY, IN_THE_LAST and IN_THE_NEXT all measure against the same instant. A null
 * attribute fails every operator, and any operator not listed returns false.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.model.SupportedOperator
import java.util.concurrent.TimeUnit

internal class DateEvaluator : Evaluator {

    fun evaluate(operator: SupportedOperator, attrValue: Long?, condValue: List<Long>?): Boolean {
        val now = System.currentTimeMillis()
        return when(operator) {
            SupportedOperator.TODAY -> {
                // Day numbers come from whole-day division of epoch milliseconds, so days split at
                // UTC midnight, not at local midnight.
                attrValue != null && TimeUnit.MILLISECONDS.toDays(attrValue) == TimeUnit.MILLISECONDS.toDays(now)
            }
            SupportedOperator.EXISTS -> {
                attrValue != null
            }
            SupportedOperator.BEFORE -> {
                // Only the first condition value is used, and an equal timestamp fails the check.
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue < condValue[0]
            }
            SupportedOperator.AFTER -> {
                attrValue != null && condValue != null && condValue.isNotEmpty() && attrValue > condValue[0]
            }
            SupportedOperator.ON -> {
                attrValue != null
                        && condValue != null
                        && condValue.isNotEmpty()
                        && TimeUnit.MILLISECONDS.toDays(attrValue) == TimeUnit.MILLISECONDS.toDays(condValue[0])
            }
            // Both ends are inclusive; if the first bound is greater than the second, the range is
            // empty and the result is false.
            SupportedOperator.BETWEEN -> {
                attrValue != null
                        && condValue != null
                        && condValue.size == 2
                        && attrValue in condValue[0]..condValue[1]
            }
            SupportedOperator.IN_THE_LAST -> {
                // condition value is a number of days counted back from now
                attrValue != null
                        && condValue != null
                        && condValue.isNotEmpty()
                        && attrValue in (now - TimeUnit.DAYS.toMillis(condValue[0]))..now
            }
            SupportedOperator.IN_THE_NEXT -> {
                // condition value is a number of days counted forward from now
                attrValue != null
                        && condValue != null
                        && condValue.isNotEmpty()
                        && attrValue in now..(now + TimeUnit.DAYS.toMillis(condValue[0]))
            }
            else -> false
        }
    }
}
