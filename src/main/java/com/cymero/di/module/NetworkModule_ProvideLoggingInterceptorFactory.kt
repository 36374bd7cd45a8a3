package com.cymero.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the HTTP logging interceptor that the OkHttp client adds; each get() makes a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideLoggingInterceptorFactory(
    val module: NetworkModule
) : Factory<HttpLoggingInterceptor> {

    override fun get(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
}
