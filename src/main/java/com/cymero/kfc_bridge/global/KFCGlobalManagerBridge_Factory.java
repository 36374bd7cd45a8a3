/*
 * Supplies bridge objects for Dagger: get, provideInstance and the static new method each build a
 * separate instance. The create method always returns the single factory object stored in the
 * INSTANCE field.
 */
package com.cymero.kfc_bridge.global;

import dagger.internal.Factory;

public final class KFCGlobalManagerBridge_Factory implements Factory<KFCGlobalManagerBridge> {
    private static final KFCGlobalManagerBridge_Factory INSTANCE = new KFCGlobalManagerBridge_Factory();

    @Override
    public KFCGlobalManagerBridge get() {
        return provideInstance();
    }

    public static KFCGlobalManagerBridge provideInstance() {
        return new KFCGlobalManagerBridge();
    }

    public static KFCGlobalManagerBridge_Factory create() {
        return INSTANCE;
    }

    public static KFCGlobalManagerBridge newKFCGlobalManagerBridge() {
        return new KFCGlobalManagerBridge();
    }
}
