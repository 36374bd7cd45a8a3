/*
 * Turns the injected Gson into a GsonConverterFactory, which the Retrofit factory registers to map
 * JSON bodies to and from Kotlin types.
 */
package com.cymero.di.module

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideGsonConverterFactoryFactory(
    val module: NetworkModule,
    val gsonProvider: Provider<Gson>
) : Factory<Any> {

    override fun get(): Any {
        val gson = gsonProvider.get()
        // How bodies are serialized depends on how the provided Gson is configured.
        val factory = GsonConverterFactory.create(gson)
        return factory
    }
}
