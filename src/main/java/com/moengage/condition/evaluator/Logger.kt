/*
 * Declares an empty interface, used as the value type in LoggerHandler's map.
 */
package com.moengage.condition.evaluator

interface Logger {}
