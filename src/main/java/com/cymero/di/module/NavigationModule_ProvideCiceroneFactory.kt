/*
 * A Dagger factory for Cicerone<KfcRouter>: it resolves the router from its provider and passes it
 * to NavigationModule.provideCicerone.
 */
package com.cymero.di.module

import com.github.terrakok.cicerone.Cicerone
import com.cymero.navigation.KfcRouter
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NavigationModule_ProvideCiceroneFactory(
    val module: NavigationModule,
    val kfcRouterProvider: Provider<KfcRouter>
) : Factory<Cicerone<KfcRouter>> {
    /**
     * Creates a new Cicerone on each call, wrapping whatever router the provider returns.
     */
    override fun get(): Cicerone<KfcRouter> = module.provideCicerone(kfcRouterProvider.get())
}
