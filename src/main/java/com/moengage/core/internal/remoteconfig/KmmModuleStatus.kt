/*
 * Carries one immutable flag telling whether the condition evaluator is enabled.
 */
package com.moengage.core.internal.remoteconfig

internal data class KmmModuleStatus(
    val isConditionEvaluatorEnabled: Boolean,
)
