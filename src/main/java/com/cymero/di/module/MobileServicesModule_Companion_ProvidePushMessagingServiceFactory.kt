/*
 * Creates FirebaseMessagingService instances for injection and hands each one a lazily resolved
 * AnalyticsService instead of a ready instance.
 */
package com.cymero.di.module

import android.content.Context
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.push.FirebaseMessagingService
import com.cymero.push.PushMessagingServiceFactoryImpl
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MobileServicesModule_Companion_ProvidePushMessagingServiceFactory(
    val contextProvider: Provider<Context>,
    val analyticsServiceProvider: Provider<AnalyticsService>
) : Factory<FirebaseMessagingService> {
    override fun get(): FirebaseMessagingService {
        // The context is requested but not passed to the service
        contextProvider.get()
        // DoubleCheck.lazy holds off analyticsServiceProvider.get() until the service first calls
        // Lazy.get(), then gives back that same instance from this Lazy; each get() here makes a
        // new Lazy.
        val lazyAnalyticsService: Lazy<AnalyticsService> = DoubleCheck.lazy(analyticsServiceProvider)
        PushMessagingServiceFactoryImpl()
        // Every call returns a new FirebaseMessagingService.
        return FirebaseMessagingService(lazyAnalyticsService)
    }

}
