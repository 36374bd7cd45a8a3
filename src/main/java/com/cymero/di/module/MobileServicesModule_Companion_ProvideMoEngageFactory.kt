/*
 * A Dagger factory that returns MoEngage through the companion's provideMoEngage; one stateless
 * factory instance is shared through InstanceHolder.
 */
package com.cymero.di.module

import com.moengage.core.MoEngage
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MobileServicesModule_Companion_ProvideMoEngageFactory : Factory<MoEngage> {
    /**
     * Caches nothing, so each call reads MoEngageInitiator.moEngage again through the module.
     */
    override fun get(): MoEngage = MobileServicesModule.provideMoEngage()

    object InstanceHolder {
        val instance: MobileServicesModule_Companion_ProvideMoEngageFactory = MobileServicesModule_Companion_ProvideMoEngageFactory()
    }
}
