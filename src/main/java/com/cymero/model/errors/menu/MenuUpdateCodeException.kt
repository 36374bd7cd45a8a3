/*
 * Menu update error whose optional message defaults to null.
 */
package com.cymero.model.errors.menu

class MenuUpdateCodeException(message: String? = null): Exception(message)
