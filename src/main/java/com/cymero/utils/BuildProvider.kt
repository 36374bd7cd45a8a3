/*
 * Declares a singleton object with no members.
 */
package com.cymero.utils

object BuildProvider
