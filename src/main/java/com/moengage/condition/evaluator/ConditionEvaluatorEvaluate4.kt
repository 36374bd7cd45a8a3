/*
 * Private class implementing a parameterless function type with a nullable Any result.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorEvaluate4 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
