/*
 * Dagger factory that supplies the Tealium instance held by TealiumInitiator instead of building
 * one. create always returns the single factory object kept in InstanceHolder, and each get reads
 * TealiumInitiator.tealium anew, so the result is that property's value at call time.
 */
package com.cymero.di.module

import com.cymero.kfc_analytics_module.tealium.TealiumInitiator
import com.tealium.core.Tealium
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MobileServicesModule_Companion_ProvideTealiumFactory : Factory<Tealium>{
    companion object {
        object InstanceHolder {
            val instance = MobileServicesModule_Companion_ProvideTealiumFactory()
        }

        @JvmStatic
        fun create(): MobileServicesModule_Companion_ProvideTealiumFactory = InstanceHolder.instance
    }

    override fun get(): Tealium {
        return TealiumInitiator.tealium
    }
}
