/*
 * Menu exception with no parameters, told apart only by its type.
 */
package com.cymero.model.errors.menu

class NoHashcodeException : Exception()
