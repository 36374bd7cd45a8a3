/*
 * Private implementation of the no-argument function type returning a nullable Any.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluate3Inner1 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
