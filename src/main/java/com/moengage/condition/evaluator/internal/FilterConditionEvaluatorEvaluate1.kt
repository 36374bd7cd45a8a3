/*
 * Private class implementing a function type that takes no arguments and returns nullable Any.
 */
package com.moengage.condition.evaluator.internal

private class FilterConditionEvaluatorEvaluate1 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
