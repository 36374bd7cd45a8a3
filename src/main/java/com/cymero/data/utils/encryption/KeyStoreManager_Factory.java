/*
 * Dagger factory for KeyStoreManager, which needs no dependencies. One shared factory instance is
 * exposed through create(), while get() still builds a new manager on each call.
 */
package com.cymero.data.utils.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyStoreManager_Factory implements Factory {
    public static KeyStoreManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new KeyStoreManager();
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which the JVM does only once.
     */
    public static final class InstanceHolder {
        public static final KeyStoreManager_Factory INSTANCE = new KeyStoreManager_Factory();
    }
}
