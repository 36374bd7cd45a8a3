/*
 * Declares a bare Exception subclass; it carries no message, cause or extra data.
 */
package com.cymero.modules.checkout.domain.interactors.time_select.exceptions

class NowIntervalNotAvailableException : Exception()
