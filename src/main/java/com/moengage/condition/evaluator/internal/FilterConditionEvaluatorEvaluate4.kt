/*
 * Private class usable wherever a no-argument lambda returning Any? is expected.
 */
package com.moengage.condition.evaluator.internal

private class FilterConditionEvaluatorEvaluate4 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
