/*
 * Creates KfcRouter instances, which need no dependencies, through one shared factory.
 */
package com.cymero.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KfcRouter_Factory implements Factory {

    /**
     * The holder class is initialized on first use, so the shared factory is created lazily and
     * only once. Its get() still returns a new router on each call.
     */
    public static KfcRouter_Factory getInstance() {
        return KfcRouter_Factory.InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        return new KfcRouter();
    }

    public static final class InstanceHolder {

        public static final KfcRouter_Factory instance = new KfcRouter_Factory();
    }
}
