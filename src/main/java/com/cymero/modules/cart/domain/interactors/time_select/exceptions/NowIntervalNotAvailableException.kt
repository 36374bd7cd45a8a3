/*
 * Exception with no message or cause; callers tell it apart only by its type.
 */
package com.cymero.modules.cart.domain.interactors.time_select.exceptions

class NowIntervalNotAvailableException : Exception()
