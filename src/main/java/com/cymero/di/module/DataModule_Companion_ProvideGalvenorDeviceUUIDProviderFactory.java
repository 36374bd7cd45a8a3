/*
 * Supplies GalvenorDeviceUUIDProviderImpl instances from a factory that needs no module and no
 * dependencies, so a single factory object is shared.
 */
package com.cymero.di.module;

import com.cymero.modules.galvenor.data.GalvenorDeviceUUIDProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideGalvenorDeviceUUIDProviderFactory implements Factory<GalvenorDeviceUUIDProviderImpl> {
    public static DataModule_Companion_ProvideGalvenorDeviceUUIDProviderFactory create() {
        // The holder class is initialized only on first access, so the JVM's class-initialization
        // rules give lazy, thread-safe creation of the shared factory.
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final GalvenorDeviceUUIDProviderImpl get() {
        // Every get builds a new provider object; the factory itself keeps no cached instance.
        return new GalvenorDeviceUUIDProviderImpl();
    }

    public static final class InstanceHolder {
        public static final DataModule_Companion_ProvideGalvenorDeviceUUIDProviderFactory INSTANCE = new DataModule_Companion_ProvideGalvenorDeviceUUIDProviderFactory();
    }
}
