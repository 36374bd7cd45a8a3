/*
 * Builds the Retrofit instance that the API factories create their proxies from, combining the
 * injected OkHttpClient, Gson converter and call adapter factory with a scalars converter.
 */
package com.cymero.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideRetrofitFactory(
    val module: NetworkModule,
    val okHttpClientProvider: Provider<OkHttpClient>,
    val gsonConverterFactoryProvider: Provider<GsonConverterFactory>,
    val callAdapterFactoryProvider: Provider<CallAdapter.Factory>
) : Factory<Any> {

    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        val gsonConverterFactory = gsonConverterFactoryProvider.get()
        val callAdapterFactory = callAdapterFactoryProvider.get()
        val builder = Retrofit.Builder()
            .baseUrl("http://localhost/")
        // Converters are tried in the order added, so scalars gets String and primitive bodies
        // first; Gson, which accepts any type, must come after it.
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(gsonConverterFactory)
        builder.addCallAdapterFactory(callAdapterFactory)
        builder.client(okHttpClient)
        val retrofit = builder.build()
        return retrofit
    }
}
