/*
 * Declares a class whose only member is an empty companion object.
 */
package com.cymero.webim.push

class PushMessageParser {
    companion object
}
