/*
 * Dagger factory class for MenuBottomNavigationListener with scope, qualifier and generation
 * metadata. It has no providers, no fields and no constructor arguments.
 */
package com.cymero.navigation.bottom_navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuBottomNavigationListener_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
