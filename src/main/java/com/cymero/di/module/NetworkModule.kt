/*
 * Declares the Retrofit-related bindings: an RxJava2 call adapter factory and five API interfaces,
 * each made by Retrofit.create on the injected Retrofit instance.
 */
package com.cymero.di.module

import com.cymero.network.api.AuthApi
import com.cymero.network.api.CheckoutApi
import com.cymero.network.api.ContentApi
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.WebimApi
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class NetworkModule {

    @Provides
    fun provideCallAdapterFactory(): RxJava2CallAdapterFactory {
        // Calls adapted by this factory are subscribed on the Schedulers.io() scheduler rather than
        // the caller's thread.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    /**
     * Retrofit.create builds a proxy for the interface from its annotations, so each API uses the
     * base URL, converters and call adapters set up on the injected Retrofit.
     */
    @Provides
    fun provideDeliveryV2Api(retrofit: Retrofit): DeliveryV2Api {
        return retrofit.create(DeliveryV2Api::class.java)
    }

    @Provides
    fun provideCheckoutApi(retrofit: Retrofit): CheckoutApi {
        return retrofit.create(CheckoutApi::class.java)
    }

    @Provides
    fun provideContentApi(retrofit: Retrofit): ContentApi {
        return retrofit.create(ContentApi::class.java)
    }

    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    /**
     * Marked internal, so its matching factory is internal too and only code in the same Kotlin
     * module can refer to it directly.
     */
    @Provides
    internal fun provideAdapterWebimApi(retrofit: Retrofit): WebimApi = retrofit.create(WebimApi::class.java)

}
