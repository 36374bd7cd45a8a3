package com.cymero.webim.push

internal class WebimPushProcessor(
    @JvmField val messageParser: PushMessageParser,
    @JvmField val notificationGenerator: NotificationGenerator
)
