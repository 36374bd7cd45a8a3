/*
 * Dagger factory that builds a SelectedDeliveryServiceSharedPref from a Context and a Gson. It
 * pulls both from their providers each time get() is called, so every call yields a distinct
 * instance.
 */
package com.cymero.data.shared_prefs;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedDeliveryServiceSharedPref_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<Gson> gsonProvider;

    public SelectedDeliveryServiceSharedPref_Factory(Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolves the Context before the Gson, matching the constructor's parameter order, and passes
     * both straight into a new object.
     */
    @Override
    public final Object get() {
        return new SelectedDeliveryServiceSharedPref(contextProvider.get(), gsonProvider.get());
    }
}
