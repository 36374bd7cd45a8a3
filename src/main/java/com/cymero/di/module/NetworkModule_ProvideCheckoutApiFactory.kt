/*
 * Provides CheckoutApi by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideCheckoutApi.
 */
package com.cymero.di.module

import com.cymero.network.api.CheckoutApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideCheckoutApiFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<CheckoutApi> {
    /**
     * Resolves Retrofit on every call; checkNotNullFromProvides turns a null from the module
     * method into a NullPointerException.
     */
    override fun get(): CheckoutApi = Preconditions.checkNotNullFromProvides(module.provideCheckoutApi(
        retrofitProvider.get()
    ))
}
