/*
 * Produces a new PaymentMethodMapper on each get(), using the context its provider returns at that
 * call.
 */
package com.cymero.modules.cart.data.mappers.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodMapper_Factory implements Factory {
    public final Provider<Context> contextProvider;

    /**
     * Keeps only the provider; no context is looked up while the factory is being built.
     */
    public PaymentMethodMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The context is fetched on every call, not cached, so each mapper gets whatever the
        // provider returns at that moment.
        return new PaymentMethodMapper(this.contextProvider.get());
    }
}
