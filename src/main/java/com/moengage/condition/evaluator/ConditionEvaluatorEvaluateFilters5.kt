/*
 * Private function object with no parameters, typed to return a nullable Any.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluateFilters5 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
