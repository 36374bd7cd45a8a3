/*
 * Thrown without a message or cause, so only its type identifies it.
 */
package com.cymero.model.errors.menu

class EmptyVersionException: Exception()
