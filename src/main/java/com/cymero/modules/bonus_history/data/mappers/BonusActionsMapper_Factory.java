/*
 * Supplies a new BonusActionsMapper, which needs no dependencies, on each get() through one shared
 * factory object.
 */
package com.cymero.modules.bonus_history.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BonusActionsMapper_Factory implements Factory {

    /**
     * The JVM initialises this holder class the first time create() reads INSTANCE. That gives one
     * lazily made factory without explicit locking.
     */
    public static final class InstanceHolder {
        public static final BonusActionsMapper_Factory INSTANCE = new BonusActionsMapper_Factory();
    }

    public static BonusActionsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call builds a separate mapper; only the factory itself is shared.
        return new BonusActionsMapper();
    }
}
