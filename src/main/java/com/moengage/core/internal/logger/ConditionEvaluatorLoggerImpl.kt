package com.moengage.core.internal.logger

import com.moengage.condition.evaluator.Logger

/**
 * An implementation of the [Logger] interface to log messages during condition evaluation.
 */

internal class ConditionEvaluatorLoggerImpl : Logger
