/*
 * Contract for an action run when its mapped global event arrives.
 */
package com.cymero.modules.events

interface EventHandler {
    fun handle()
}
