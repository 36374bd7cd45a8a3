/*
 * Builds a new CartMapper on each get() from a context, a currency mapper and a data encryptor
 * service, each resolved from its provider at call time.
 */
package com.cymero.modules.cart.data.mappers;

import android.content.Context;

import com.cymero.data.utils.encryption.DataEncryptorService;
import com.cymero.domain.models.CurrencyMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartMapper_Factory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<CurrencyMapper> currencyMapperProvider;
    public final Provider<DataEncryptorService> dataEncryptorServiceProvider;

    /**
     * Only stores the providers, so creating the factory resolves nothing.
     */
    public CartMapper_Factory(Provider<Context> contextProvider, Provider<CurrencyMapper> currencyMapperProvider, Provider<DataEncryptorService> dataEncryptorServiceProvider) {
        this.contextProvider = contextProvider;
        this.currencyMapperProvider = currencyMapperProvider;
        this.dataEncryptorServiceProvider = dataEncryptorServiceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Arguments follow context, currency mapper, encryptor order. Each provider is called once
        // per mapper built, so a provider that returns new objects gives every mapper new
        // dependencies.
        return new CartMapper(this.contextProvider.get(), this.currencyMapperProvider.get(), this.dataEncryptorServiceProvider.get());
    }
}
