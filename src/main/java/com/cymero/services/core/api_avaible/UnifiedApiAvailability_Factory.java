/*
 * Builds UnifiedApiAvailability objects from a single Context provider.
 */
package com.cymero.services.core.api_avaible;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnifiedApiAvailability_Factory implements Factory {

    public final Provider<Context> contextProvider;

    public UnifiedApiAvailability_Factory(Provider<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        // The context is fetched from the provider on each get(), and each call returns a new
        // UnifiedApiAvailability. Nothing is cached here.
        return new UnifiedApiAvailability(this.contextProvider.get());
    }
}
