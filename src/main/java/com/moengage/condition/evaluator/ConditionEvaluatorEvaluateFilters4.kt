/*
 * Private implementation of a parameterless function type whose result is nullable Any.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluateFilters4 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
