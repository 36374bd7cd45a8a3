/*
 * Marker type shared by the evaluators; it declares no members.
 */
package com.moengage.condition.evaluator.internal.evaluators

internal interface Evaluator
