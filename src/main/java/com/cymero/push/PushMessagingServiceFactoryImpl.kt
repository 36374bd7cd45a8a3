/*
 * Declares an empty class implementing PushMessagingServiceFactory; it adds no members of its own.
 */
package com.cymero.push

import com.cymero.services.push.PushMessagingServiceFactory

class PushMessagingServiceFactoryImpl : PushMessagingServiceFactory {
}
