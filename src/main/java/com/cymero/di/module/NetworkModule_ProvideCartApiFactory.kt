package com.cymero.di.module

import com.cymero.network.api.CartApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Builds the CartApi binding; each get() asks the provider for a Retrofit and creates a new
 * interface proxy from it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideCartApiFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<Any> {

    override fun get(): Any {
        val retrofit = retrofitProvider.get()
        val api = retrofit.create(CartApi::class.java)
        // Check the proxy before handing it out as the binding.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
