/*
 * Supplies LocalTimeProviderImpl through a factory that stores a UtilsModule reference at
 * construction.
 */
package com.cymero.di.module;

import com.cymero.utils.date.LocalTimeProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideLocalTimeProviderFactory implements Factory<LocalTimeProviderImpl> {
    public final UtilsModule module;

    public UtilsModule_ProvideLocalTimeProviderFactory(UtilsModule module) {
        this.module = module;
    }

    @Override
    public final LocalTimeProviderImpl get() {
        // Each call builds a fresh provider with its no-argument constructor, so two injections
        // receive two distinct objects.
        return new LocalTimeProviderImpl();
    }
}
