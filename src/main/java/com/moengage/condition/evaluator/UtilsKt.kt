package com.moengage.condition.evaluator
