/*
 * Provides WebimApi by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideAdapterWebimApi; the class is internal, like that method.
 */
package com.cymero.di.module

import com.cymero.network.api.WebimApi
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
internal class NetworkModule_ProvideAdapterWebimApiFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<WebimApi> {
    /**
     * A null from the module method becomes a NullPointerException here, and no API instance is
     * kept between calls.
     */
    override fun get(): WebimApi = Preconditions.checkNotNullFromProvides(module.provideAdapterWebimApi(
        retrofitProvider.get()
    ))
}
