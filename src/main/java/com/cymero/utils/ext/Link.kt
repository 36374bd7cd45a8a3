/*
 * Declares Link as an empty class with no members.
 */
package com.cymero.utils.ext

class Link
