/*
 * Private no-argument function object declared with a nullable Any return type.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluate5 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
