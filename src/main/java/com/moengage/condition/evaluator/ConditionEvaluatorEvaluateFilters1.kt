/*
 * Private class that can stand in for a no-argument lambda returning Any?.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluateFilters1 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
