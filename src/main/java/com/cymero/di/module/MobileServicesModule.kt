/*
 * Exposes the MoEngage held by MoEngageInitiator to Dagger.
 */
package com.cymero.di.module

import com.cymero.kfc_analytics_module.moEngage.MoEngageInitiator
import com.moengage.core.MoEngage
import dagger.Module
import dagger.Provides

@Module
interface MobileServicesModule {
    @Module
    companion object {
        /**
         * Throws NullPointerException unless MoEngageInitiator.moEngage is set before injection.
         */
        @Provides
        fun provideMoEngage(): MoEngage = MoEngageInitiator.moEngage!!
    }
}
