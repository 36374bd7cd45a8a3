/*
 * Exception type with no message or cause; callers tell it apart by its class.
 */
package com.cymero.model.errors.profile

class EmptyEmail: Exception()
