/*
 * Private implementation of a parameterless function type with a nullable Any result.
 */
package com.moengage.condition.evaluator.internal

private class FilterConditionEvaluatorTrackedEventFilterAttribute1Inner1 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
