/*
 * Supplies a FeedbackRepository by resolving three providers (service data repository, feedback
 * API, rated-order shared prefs) and passing the values to DataModule.provideFeedbackRepository.
 * get delegates to the static provideInstance, which resolves the providers in declaration order.
 * It then hands them to proxyProvideFeedbackRepository for the module call and the null check.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs;
import com.cymero.modules.rateorder.data.api.FeedbackApi;
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final DataModule module;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<FeedbackApi> feedbackApiProvider;

  private final Provider<RatedOrderSharedPrefs> ratedOrderSharedPrefsProvider;

  public DataModule_ProvideFeedbackRepositoryFactory(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<RatedOrderSharedPrefs> ratedOrderSharedPrefsProvider) {
    this.module = module;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.feedbackApiProvider = feedbackApiProvider;
    this.ratedOrderSharedPrefsProvider = ratedOrderSharedPrefsProvider;
  }

  /**
   * Each call resolves all three providers afresh and calls the module again; no result is kept
   * between calls.
   */
  @Override
  public FeedbackRepository get() {
    return provideInstance(module, serviceDataRepositoryProvider, feedbackApiProvider, ratedOrderSharedPrefsProvider);
  }

  public static FeedbackRepository provideInstance(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<RatedOrderSharedPrefs> ratedOrderSharedPrefsProvider) {
    return proxyProvideFeedbackRepository(module, serviceDataRepositoryProvider.get(), feedbackApiProvider.get(), ratedOrderSharedPrefsProvider.get());
  }

  /**
   * Builds the factory only; the providers stay unresolved until get.
   */
  public static DataModule_ProvideFeedbackRepositoryFactory create(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<RatedOrderSharedPrefs> ratedOrderSharedPrefsProvider) {
    return new DataModule_ProvideFeedbackRepositoryFactory(module, serviceDataRepositoryProvider, feedbackApiProvider, ratedOrderSharedPrefsProvider);
  }

  public static FeedbackRepository proxyProvideFeedbackRepository(DataModule instance,
      ServiceDataRepository serviceDataRepository, FeedbackApi feedbackApi,
      RatedOrderSharedPrefs ratedOrderSharedPrefs) {
    // A null from provideFeedbackRepository becomes a NullPointerException carrying the message
    // shown, instead of a null reaching the caller.
    return Preconditions.checkNotNull(instance.provideFeedbackRepository(serviceDataRepository, feedbackApi, ratedOrderSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
