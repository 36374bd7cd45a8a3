/*
 * Supplies a WebimPushProcessor built from a push message parser and a notification generator,
 * each taken from its provider once per get(). The class is internal, so only code in the same
 * module can construct it.
 */
package com.cymero.di.module

import com.cymero.webim.push.NotificationGenerator
import com.cymero.webim.push.PushMessageParser
import com.cymero.webim.push.WebimPushProcessor

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class UtilsModule_ProvideWebimPushProcessorFactory(
    val utilsModule: UtilsModule,
    val pushMessageParserProvider: Provider<PushMessageParser>,
    val notificationGeneratorProvider: Provider<NotificationGenerator>
) : Factory<Any> {
    override fun get(): Any {
        val pushMessageParser: PushMessageParser = pushMessageParserProvider.get()
        val notificationGenerator: NotificationGenerator = notificationGeneratorProvider.get()
        // The parser goes first and the generator second, matching the processor's constructor
        // positions.
        return WebimPushProcessor(
            pushMessageParser,
            notificationGenerator
        )
    }
}
