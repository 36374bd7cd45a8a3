/*
 * Hands out a new DeliveryMapper on each get() from one lazily created factory. This factory is
 * typed Factory<DeliveryMapper>, so get() returns the mapper type rather than Object.
 */
package com.cymero.modules.cart.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryMapper_Factory implements Factory<DeliveryMapper> {

    /**
     * JVM class initialisation creates INSTANCE once, on the first create() call.
     */
    public static final class InstanceHolder {
        public static final DeliveryMapper_Factory INSTANCE = new DeliveryMapper_Factory();
    }

    public static DeliveryMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public final DeliveryMapper get() {
        // Each call returns a separate mapper; only the factory is shared.
        return new DeliveryMapper();
    }
}
