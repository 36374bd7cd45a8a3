/*
 * Dagger factory that creates a UserDataSharedPrefs from a Context supplied by its provider,
 * constructing a new instance per get() call.
 */
package com.cymero.data.shared_prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataSharedPrefs_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public UserDataSharedPrefs_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is cached here, so repeated calls give separate UserDataSharedPrefs objects over
     * whatever Context the provider returns.
     */
    @Override
    public final Object get() {
        return new UserDataSharedPrefs(contextProvider.get());
    }
}
