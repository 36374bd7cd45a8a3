/*
 * Dagger factory that creates a ServiceDataSharedPrefs from a Context supplied by its provider,
 * constructing a new instance per get() call.
 */
package com.cymero.data.shared_prefs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceDataSharedPrefs_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public ServiceDataSharedPrefs_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is cached here, so repeated calls give separate ServiceDataSharedPrefs objects over
     * whatever Context the provider returns.
     */
    @Override
    public final Object get() {
        return new ServiceDataSharedPrefs(contextProvider.get());
    }
}
