/*
 * Provides AuthApi from a Retrofit that arrives through a DelegateFactory, Dagger's holder for a
 * binding that must be referenced before it is built.
 */
package com.cymero.di.module

import com.cymero.network.api.AuthApi
import dagger.internal.DaggerGenerated
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideAuthApiFactory(
    val module: NetworkModule,
    retrofitProvider: DelegateFactory<Retrofit>
) : Factory<AuthApi> {
    /**
     * Stored as a plain Provider; DelegateFactory.get throws IllegalStateException until its
     * delegate is set, so get() must not run before the graph has wired Retrofit.
     */
    val retrofitProvider: Provider<Retrofit> = retrofitProvider

    override fun get(): AuthApi = Preconditions.checkNotNullFromProvides(module.provideAuthApi(retrofitProvider.get()))
}
