/*
 * Holds the fixed notification identifier as a compile-time constant in a companion object.
 */
package com.cymero.webim.push

class NotificationGenerator {
    companion object {
        const val notificationId = 83452760
    }
}
