/*
 * Menu error with no message and no cause attached.
 */
package com.cymero.model.errors.menu

class EmptyValueException: Exception()
