/*
 * Supplies a new ChosenPaymentMapper on each get() through a single shared factory. It is typed
 * Factory<ChosenPaymentMapper>, so callers get the mapper type without a cast.
 */
package com.cymero.modules.cart.data.mappers.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChosenPaymentMapper_Factory implements Factory<ChosenPaymentMapper> {

    /**
     * The holder class is initialised on first access, so the factory is built once, lazily, when
     * create() is first called.
     */
    public static final class InstanceHolder {
        public static final ChosenPaymentMapper_Factory INSTANCE = new ChosenPaymentMapper_Factory();
    }

    public static ChosenPaymentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public final ChosenPaymentMapper get() {
        // No dependencies are needed, and every call builds a separate mapper.
        return new ChosenPaymentMapper();
    }
}
