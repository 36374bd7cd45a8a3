/*
 * Declares the ReactScope Dagger subcomponent, built from ReactModule, that fills the injected
 * members of a KFCBridgePackage.
 */
package com.cymero.di.component

import com.cymero.di.module.ReactModule
import com.cymero.di.scopes.ReactScope
import com.cymero.kfc_bridge.KFCBridgePackage
import dagger.Subcomponent

@ReactScope
@Subcomponent(modules = [ReactModule::class])
interface ReactAppComponent {
  fun inject(kfcBridgePackage: KFCBridgePackage)
}
