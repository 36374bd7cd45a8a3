/*
 * Dagger factory for the cart module's CartItemRepository. Each get() resolves a CartRebuilder and
 * the cart CartErrorProcessor and calls DataModule's companion provider, never the interface
 * method of the same name.
 */
package com.cymero.di.module

import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideCartItemRepositoryFactory(
    val cartRebuilder: Provider<CartRebuilder>,
    val cartErrorProcessor: Provider<CartErrorProcessor>
) : Factory<Any?> {

    override fun get() =
        DataModule.provideCartItemRepository(cartRebuilder.get(),
            cartErrorProcessor.get())
}
