/*
 * Supplies NotificationGenerator objects from a factory that keeps the UtilsModule reference set
 * at construction.
 */
package com.cymero.di.module;

import com.cymero.webim.push.NotificationGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideNotificationGeneratorFactory implements Factory<NotificationGenerator> {
    public final UtilsModule module;

    public UtilsModule_ProvideNotificationGeneratorFactory(UtilsModule module) {
        this.module = module;
    }

    @Override
    public final NotificationGenerator get() {
        // Nothing is cached, so every get produces a new generator built with its no-argument
        // constructor.
        return new NotificationGenerator();
    }
}
