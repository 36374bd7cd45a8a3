/*
 * Constructs FeedbackRepositoryImpl from the service data repository, the feedback API and the
 * rated-order shared preferences, each kept as a Provider until get() is called. get() resolves
 * the three in constructor order and returns a new repository every time. If a provider throws,
 * the build stops before the later providers are asked.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs
import com.cymero.modules.rateorder.data.api.FeedbackApi
import com.cymero.modules.rateorder.data.repositories.FeedbackRepositoryImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideFeedbackRepositoryFactory(
  serviceDataRepositoryProvider: Provider<ServiceDataRepository>,
  feedbackApiProvider: Provider<FeedbackApi>,
  ratedOrderSharedPrefsProvider: Provider<RatedOrderSharedPrefs>
) : Factory<Any> {

  @JvmField
  val serviceDataRepositoryProvider: Provider<ServiceDataRepository> = serviceDataRepositoryProvider

  @JvmField
  val feedbackApiProvider: Provider<FeedbackApi> = feedbackApiProvider

  @JvmField
  val ratedOrderSharedPrefsProvider: Provider<RatedOrderSharedPrefs> = ratedOrderSharedPrefsProvider

  override fun get(): Any {
    val serviceDataRepository = serviceDataRepositoryProvider.get()
    val feedbackApi = feedbackApiProvider.get()
    val ratedOrderSharedPrefs = ratedOrderSharedPrefsProvider.get()
    // Arguments are passed by position, so their order must match FeedbackRepositoryImpl's
    // constructor.
    return FeedbackRepositoryImpl(serviceDataRepository, feedbackApi, ratedOrderSharedPrefs)
  }
}
