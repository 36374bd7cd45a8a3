/*
 * Provides ContentApi by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideContentApi.
 */
package com.cymero.di.module

import com.cymero.network.api.ContentApi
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
class NetworkModule_ProvideContentApiFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<ContentApi> {
    /**
     * Asks for Retrofit again on each call and rejects a null module result with a
     * NullPointerException.
     */
    override fun get(): ContentApi = Preconditions.checkNotNullFromProvides(module.provideContentApi(
        retrofitProvider.get()
    ))
}
