/*
 * Returns the fixed text "StringEvaluator evaluate() : " each time it is invoked, taking no
 * arguments.
 */
package com.moengage.condition.evaluator.internal.evaluators

import kotlin.jvm.internal.Lambda

private class StringEvaluatorEvaluate7 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "StringEvaluator evaluate() : "
    }
}
