/*
 * Supplies NavigatorHolder by resolving a Cicerone from its provider and asking NavigationModule
 * for that Cicerone's holder.
 */
package com.cymero.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.cymero.navigation.KfcRouter
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NavigationModule_ProvideNavigatorHolderFactory(
    val module: NavigationModule,
    val ciceroneProvider: Provider<Cicerone<KfcRouter>>
) : Factory<NavigatorHolder> {
    /**
     * checkNotNullFromProvides throws NullPointerException if provideNavigatorHolder returns null,
     * so injectors only ever receive a non-null holder.
     */
    override fun get(): NavigatorHolder = Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder(
        ciceroneProvider.get()
    ))
}
