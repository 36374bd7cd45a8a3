/*
 * Supplies PushMessageParser objects from a factory holding the UtilsModule passed to its
 * constructor.
 */
package com.cymero.di.module;

import com.cymero.webim.push.PushMessageParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvidePushMessageParserFactory implements Factory<PushMessageParser> {
    public final UtilsModule module;

    public UtilsModule_ProvidePushMessageParserFactory(UtilsModule module) {
        this.module = module;
    }

    @Override
    public final PushMessageParser get() {
        // Returns a new parser on every call, and the parser receives no injected dependencies.
        return new PushMessageParser();
    }
}
