/*
 * Dagger factory whose get() and provideInstance build a GalvenorProfileSharedPrefs around a
 * Context, while create and newGalvenorProfileSharedPrefs are the provider-based and direct entry
 * points.
 */
package com.cymero.modules.galvenor.data.shared_prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalvenorProfileSharedPrefs; the only dependency is a Context, fetched on each
 * get().
 */
public final class GalvenorProfileSharedPrefs_Factory implements Factory<GalvenorProfileSharedPrefs> {
    private final Provider<Context> contextProvider;

    public GalvenorProfileSharedPrefs_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public GalvenorProfileSharedPrefs get() {
        return provideInstance(this.contextProvider);
    }

    public static GalvenorProfileSharedPrefs provideInstance(Provider<Context> contextProvider) {
        return new GalvenorProfileSharedPrefs(contextProvider.get());
    }

    public static GalvenorProfileSharedPrefs_Factory create(Provider<Context> contextProvider) {
        return new GalvenorProfileSharedPrefs_Factory(contextProvider);
    }

    /**
     * Builds the prefs wrapper from a Context already in hand, without a provider.
     */
    public static GalvenorProfileSharedPrefs newGalvenorProfileSharedPrefs(Context context) {
        return new GalvenorProfileSharedPrefs(context);
    }
}
