/*
 * Assembles the HTTP client: three interceptors come from providers, two are built in place, and
 * all five are chained onto a client with 60-second connect, read and write timeouts. The Retrofit
 * factory takes this client through its provider.
 */
package com.cymero.di.module

import com.cymero.data.interceptors.ErrorInterceptor
import com.cymero.network.interceptor.TimeHeaderInterceptor
import com.cymero.network.interceptor.UserAgentInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideOkHttpClientFactory(
    val module: NetworkModule,
    val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
    val errorInterceptorProvider: Provider<ErrorInterceptor>,
    val timeHeaderInterceptorProvider: Provider<TimeHeaderInterceptor>
) : Factory<Any> {

    override fun get(): Any {
        val loggingInterceptor = loggingInterceptorProvider.get()
        val errorInterceptor = errorInterceptorProvider.get()
        val timeHeaderInterceptor = timeHeaderInterceptorProvider.get()
        val builder = OkHttpClient.Builder()
        // Each of the three 60-second limits applies separately, so one exchange can run longer
        // than 60 seconds in total.
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(60L, unit)
        builder.readTimeout(60L, unit)
        builder.writeTimeout(60L, unit)
        // Interceptors run in the order added on the way out and in reverse on the way back, so
        // logging sees the request after the time-header and user-agent interceptors have run.
        builder.addInterceptor(timeHeaderInterceptor)
        builder.addInterceptor(UserAgentInterceptor())
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(errorInterceptor)
        builder.addInterceptor(SentryOkHttpInterceptor())
        return builder.build()
    }
}
