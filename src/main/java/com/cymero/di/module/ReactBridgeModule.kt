/*
 * Binds each bridge implementation to its input interface, so code that asks for an input type
 * receives the bridge's own binding, along with any scope that binding carries.
 */
package com.cymero.di.module

import com.cymero.kfc_bridge.cart.KFCCartModuleBridge
import com.cymero.kfc_bridge.cart.KFCCartModuleInput
import com.cymero.kfc_bridge.global.KFCGlobalManagerBridge
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleBridge
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleInput
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModuleBridge
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModuleInput
import dagger.Binds
import dagger.Module

@Module
abstract class ReactBridgeModule {
  @Binds
  abstract fun provideKFCAuthModuleInput(kfcAuthModuleBridge: KFCAuthModuleBridge): KFCAuthModuleInput
  /**
   * Dagger keys this binding by its return type, KFCPaymentModuleInput, and the method name plays
   * no part in what is bound.
   */
  @Binds
  abstract fun provideKFCPaymentModuleBridge(kfcPaymentModuleBridge: KFCPaymentModuleBridge): KFCPaymentModuleInput
  @Binds
  abstract fun provideKFCCartModuleInput(kfcCartModuleBridge: KFCCartModuleBridge): KFCCartModuleInput
  @Binds
  abstract fun provideKFCGlobalManagerBridge(kfcGlobalManagerBridge: KFCGlobalManagerBridge): KFCGlobalManagerInput
}
