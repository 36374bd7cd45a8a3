package com.cymero.logging

/**
 * Kinds of reported errors.
 */
enum class LogTag {
    UNHANDLED_ERROR
}
