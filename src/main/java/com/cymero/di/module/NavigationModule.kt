/*
 * Wires Cicerone navigation: one method wraps the injected KfcRouter in a Cicerone, and the other
 * takes that Cicerone's NavigatorHolder.
 */
package com.cymero.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.cymero.navigation.KfcRouter
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {
    @Provides
    fun provideCicerone(kfcRouter: KfcRouter): Cicerone<KfcRouter> = Cicerone.create(kfcRouter)

    @Provides
    fun provideNavigatorHolder(cicerone: Cicerone<KfcRouter>): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }
}
