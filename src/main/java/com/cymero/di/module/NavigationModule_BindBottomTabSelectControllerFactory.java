/*
 * Supplies BottomTabSelectControllerImpl through a factory built around a NavigationModule
 * instance; get calls the controller's no-argument constructor directly.
 */
package com.cymero.di.module;

import com.cymero.navigation.bottom_navigation.BottomTabSelectControllerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_BindBottomTabSelectControllerFactory implements Factory<BottomTabSelectControllerImpl> {
    public final NavigationModule module;

    public NavigationModule_BindBottomTabSelectControllerFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public final BottomTabSelectControllerImpl get() {
        // Each call yields a separate controller, so state kept in one is not seen by another
        // unless the same instance is reused.
        return new BottomTabSelectControllerImpl();
    }
}
