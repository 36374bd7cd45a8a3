/*
 * Dagger factory that creates a SecureTokenStorage from a Context and a DataEncryptorService,
 * fetching both from its providers on every get() call.
 */
package com.cymero.data.shared_prefs.tokens;

import android.content.Context;

import com.cymero.data.utils.encryption.DataEncryptorService;
import com.cymero.data.utils.encryption.DataEncryptorService_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureTokenStorage_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<DataEncryptorService> encryptorServiceProvider;

    /**
     * The encryptor argument is the concrete DataEncryptorService_Factory, which also serves as a
     * Provider. That factory and KeyStoreManager_Factory both construct new objects each time. So
     * every get() here also yields a new DataEncryptorService and KeyStoreManager.
     */
    public SecureTokenStorage_Factory(Provider contextProvider,
            DataEncryptorService_Factory encryptorServiceProvider) {
        this.contextProvider = contextProvider;
        this.encryptorServiceProvider = encryptorServiceProvider;
    }

    @Override
    public final Object get() {
        return new SecureTokenStorage(contextProvider.get(), encryptorServiceProvider.get());
    }
}
