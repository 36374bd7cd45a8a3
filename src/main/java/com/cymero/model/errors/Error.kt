/*
 * Pairs a code with a description; both default to empty strings when omitted.
 */
package com.cymero.model.errors

data class Error(
    val code: String = "",
    val description: String = ""
)
