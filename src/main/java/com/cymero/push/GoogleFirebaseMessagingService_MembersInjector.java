/*
 * Writes an analytics service into a GoogleFirebaseMessagingService. The single provider is held
 * from construction and queried once per injectMembers call.
 */
package com.cymero.push;

import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for GoogleFirebaseMessagingService: fills its analytics service.
 */
@QualifierMetadata
@DaggerGenerated
public final class GoogleFirebaseMessagingService_MembersInjector implements MembersInjector<GoogleFirebaseMessagingService> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public GoogleFirebaseMessagingService_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<GoogleFirebaseMessagingService> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new GoogleFirebaseMessagingService_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(GoogleFirebaseMessagingService instance) {
    // Until this call runs, the service's analyticsService field keeps whatever value it had
    // before, so injection has to happen before that field is used.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(GoogleFirebaseMessagingService instance,
      AnalyticsService analyticsService) {
    // This is a direct field write with no check: a null argument is stored as it is, and the
    // field has to stay visible to this package.
    instance.analyticsService = analyticsService;
  }
}
