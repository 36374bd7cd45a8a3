/*
 * Dagger factory for the event processor. It holds the AppModule instance plus providers for the
 * Handler and both event handlers, and each get() builds a new processor from them.
 */
package com.cymero.di.module

import android.os.Handler
import com.cymero.modules.events.handlers.CartNeedsAuthorizationHandler
import com.cymero.modules.events.handlers.NoInternetHandler
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideEventProcessorImplFactory(
    val module: AppModule,
    val mainThreadHandler: Provider<Handler>,
    val noInternetHandler: Provider<NoInternetHandler>,
    val cartNeedsAuthorizationHandler: Provider<CartNeedsAuthorizationHandler>
) : Factory<Any?> {

    /**
     * Arguments are positional and follow the module method's order: Handler, no-internet handler,
     * then cart-authorization handler.
     */
    override fun get() =
        module.provideEventProcessorImpl(
            mainThreadHandler.get(), noInternetHandler.get(), cartNeedsAuthorizationHandler.get())
}
