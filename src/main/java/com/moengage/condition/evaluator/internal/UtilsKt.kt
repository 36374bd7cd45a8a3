package com.moengage.condition.evaluator.internal
