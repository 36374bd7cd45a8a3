/*
 * Supplies a ProfileApi binding: each get() asks retrofitProvider for a Retrofit and creates a
 * ProfileApi proxy from it.
 */
package com.cymero.di.module

import com.cymero.network.api.ProfileApi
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
class NetworkModule_ProvideLoyaltyApiFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<Any> {

    override fun get(): Any {
        val retrofit = retrofitProvider.get()
        val api = retrofit.create(ProfileApi::class.java)
        // Fails with a NullPointerException rather than handing null to dependents.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
