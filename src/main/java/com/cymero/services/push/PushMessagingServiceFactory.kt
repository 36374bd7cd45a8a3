/*
 * Marker interface with no members for push messaging services.
 */
package com.cymero.services.push

interface PushMessagingServiceFactory
