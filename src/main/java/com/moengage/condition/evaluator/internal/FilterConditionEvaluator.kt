/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package com.moengage.condition.evaluator.internal

class FilterConditionEvaluator
