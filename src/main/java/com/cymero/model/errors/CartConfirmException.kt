/*
 * Wraps the origin throwable as cause, so the message comes from that cause's toString.
 */
package com.cymero.model.errors

class CartConfirmException(originException: Throwable?) : Exception(originException)
