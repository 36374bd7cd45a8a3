/*
 * Private function object that takes no input and returns a nullable Any value.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluate3Inner2 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
