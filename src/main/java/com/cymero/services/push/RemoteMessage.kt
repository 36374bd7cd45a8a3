/*
 * Empty message type nesting an empty Notification, companion and Builder.
 */
package com.cymero.services.push

interface RemoteMessage {

	interface Notification

	companion object

	class Builder
}
