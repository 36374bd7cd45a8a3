/*
 * Supplies bridge objects for Dagger: get, provideInstance and the static new method each
 * construct a fresh instance, while create always returns the one shared factory held in INSTANCE.
 */
package com.cymero.kfc_bridge.cart;

import dagger.internal.Factory;

public final class KFCCartModuleBridge_Factory implements Factory<KFCCartModuleBridge> {
    private static final KFCCartModuleBridge_Factory INSTANCE = new KFCCartModuleBridge_Factory();

    @Override
    public KFCCartModuleBridge get() {
        return provideInstance();
    }

    public static KFCCartModuleBridge provideInstance() {
        return new KFCCartModuleBridge();
    }

    public static KFCCartModuleBridge_Factory create() {
        return INSTANCE;
    }

    public static KFCCartModuleBridge newKFCCartModuleBridge() {
        return new KFCCartModuleBridge();
    }
}
