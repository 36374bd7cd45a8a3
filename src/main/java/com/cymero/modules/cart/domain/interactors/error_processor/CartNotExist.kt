/*
 * Exception with no message or fields, told apart only by its type.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

class CartNotExist : Exception()
