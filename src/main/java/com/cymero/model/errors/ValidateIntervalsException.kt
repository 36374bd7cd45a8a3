/*
 * Chains the origin throwable as cause, so the message follows that cause too.
 */
package com.cymero.model.errors

class ValidateIntervalsException(originException: Throwable?) : Exception(originException)
