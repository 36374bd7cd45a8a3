/*
 * Carries no message or cause; its companion object declares no members.
 */
package com.cymero.model.errors.current_orders

class TooManyIdsException : Exception() {

    companion object
}
