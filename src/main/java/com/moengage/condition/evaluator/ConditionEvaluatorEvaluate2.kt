/*
 * Private class usable wherever a no-argument lambda returning Any? is expected.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluate2 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
