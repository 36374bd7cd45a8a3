package com.cymero.webim.push

internal class PushMessageParser {
    /**
     * An empty companion gives a receiver for extension functions on PushMessageParser.Companion.
     */
    companion object
}
