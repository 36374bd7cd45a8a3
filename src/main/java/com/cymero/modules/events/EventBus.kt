/*
 * Defines the single entry point for publishing a global event.
 */
package com.cymero.modules.events

interface EventBus {
    fun post(event: GlobalEvent)
}
