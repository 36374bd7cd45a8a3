/*
 * Private no-argument function object whose result is typed as nullable Any.
 */
package com.moengage.condition.evaluator.internal

private class FilterConditionEvaluatorEvaluate2 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
