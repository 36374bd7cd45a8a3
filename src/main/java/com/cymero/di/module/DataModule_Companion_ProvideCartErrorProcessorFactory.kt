/*
 * Dagger factory for the cart-module CartErrorProcessor. It keeps providers for the rebuilder,
 * initializer, event bus and default-store interactor, and each get() resolves all four and calls
 * DataModule's companion provider.
 */
package com.cymero.di.module

import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.modules.events.EventBus
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideCartErrorProcessorFactory(
    val cartRebuilder: Provider<CartRebuilder>,
    val cartInitializer: Provider<CartInitializer>,
    val eventBus: Provider<EventBus>,
    val defaultStoreInteractor: Provider<DefaultStoreInteractor>
) : Factory<Any?> {

    /**
     * Arguments are positional in the companion method's order, and every call results in a new
     * processor.
     */
    override fun get() =
        DataModule.provideCartErrorProcessor(cartRebuilder.get(),
            cartInitializer.get(), eventBus.get(), defaultStoreInteractor.get())
}
