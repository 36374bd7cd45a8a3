/*
 * Provides DeliveryV2Api by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideDeliveryV2Api.
 */
package com.cymero.di.module

import com.cymero.network.api.DeliveryV2Api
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
class NetworkModule_ProvideDeliveryV2ApiFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<DeliveryV2Api> {
    /**
     * Resolves Retrofit each time and passes on the module's result, throwing NullPointerException
     * if that result is null.
     */
    override fun get(): DeliveryV2Api = Preconditions.checkNotNullFromProvides(module.provideDeliveryV2Api(
        retrofitProvider.get()
    ))
}
