/*
 * Fills the analyticsService field of an existing ProfileFragment from a provider. injectMembers
 * reads the provider once per call and delegates to the static injectAnalyticsService.
 */
package com.cymero.modules.profile.presentation.ui;

import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ProfileFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ProfileFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(ProfileFragment instance,
      AnalyticsService analyticsService) {
    // Writes the field directly instead of through a setter, so the field must stay visible to
    // this package; making it private would break this assignment.
    instance.analyticsService = analyticsService;
  }
}
