/*
 * Private no-argument function object whose result is typed as nullable Any.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluate1 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
