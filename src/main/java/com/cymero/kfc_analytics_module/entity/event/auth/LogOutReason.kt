/*
 * Logout cause; ProfileExitEvent sends the constant name, such as "USER", unchanged.
 */
package com.cymero.kfc_analytics_module.entity.event.auth

enum class LogOutReason {
    SYSTEM,
    USER
}
