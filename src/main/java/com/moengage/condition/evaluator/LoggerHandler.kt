/*
 * Singleton that keeps a private mutable map from string keys to Logger instances.
 */
package com.moengage.condition.evaluator

object LoggerHandler {
  private val logger: MutableMap<String, Logger> = mutableMapOf()
}
