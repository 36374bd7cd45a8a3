/*
 * Supplies a Context read from ActivityContextProvider when get is called, not when the factory is
 * built, so the value follows whatever activity context that provider holds at that moment.
 */
package com.cymero.di.module;

import android.content.Context;

import com.cymero.di.ActivityContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
    public final AppModule module;

    public AppModule_ProvideAppContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        Context context = ActivityContextProvider.INSTANCE.getActivityContext();
        // With no activity context set, get throws IllegalArgumentException instead of returning
        // null, so callers must request it only while a context is present.
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return context;
    }
}
