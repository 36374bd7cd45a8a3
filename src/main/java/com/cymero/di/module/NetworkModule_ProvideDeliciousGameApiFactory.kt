/*
 * Dagger factory that supplies DeliciousGameApi by having the Retrofit instance from
 * retrofitProvider implement the interface, with Preconditions throwing if that result is null.
 */
package com.cymero.di.module

import com.cymero.network.api.DeliciousGameApi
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
class NetworkModule_ProvideDeliciousGameApiFactory(
    private val module: NetworkModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<DeliciousGameApi> {
    override fun get(): DeliciousGameApi {
        // Retrofit creates a new proxy on each get call, and this factory does not cache it.
        val api = retrofitProvider.get().create(DeliciousGameApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
