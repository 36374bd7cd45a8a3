/*
 * Dagger factory class for DeeplinkManager with scope, qualifier and generation metadata. It takes
 * no providers and keeps no state.
 */
package com.cymero.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkManager_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
