/*
 * Private class implementing a function type that takes no arguments and returns a nullable Any.
 */
package com.moengage.condition.evaluator

private class ConditionEvaluatorCampaignFilters1Inner1 : () -> Any? {
  override fun invoke(): Any? {
    TODO()
  }
}
