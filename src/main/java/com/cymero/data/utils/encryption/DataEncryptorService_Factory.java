/*
 * Dagger factory that builds a DataEncryptorService around a KeyStoreManager supplied through
 * KeyStoreManager_Factory, producing a new service per get() call.
 */
package com.cymero.data.utils.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataEncryptorService_Factory implements Factory {
    public final Provider<KeyStoreManager> keyStoreManagerProvider;

    /**
     * Takes the concrete KeyStoreManager_Factory, so each get() here also creates a new
     * KeyStoreManager for the new service.
     */
    public DataEncryptorService_Factory(KeyStoreManager_Factory keyStoreManagerProvider) {
        this.keyStoreManagerProvider = keyStoreManagerProvider;
    }

    @Override
    public final Object get() {
        return new DataEncryptorService(keyStoreManagerProvider.get());
    }
}
