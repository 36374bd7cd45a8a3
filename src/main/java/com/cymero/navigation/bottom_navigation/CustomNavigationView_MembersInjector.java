/*
 * One analytics provider serves each CustomNavigationView. injectMembers resolves that provider
 * and passes the result to the view's setter.
 */
package com.cymero.navigation.bottom_navigation;

import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for CustomNavigationView: sets the analytics service through its
 * injected setter.
 */
@QualifierMetadata
@DaggerGenerated
public final class CustomNavigationView_MembersInjector implements MembersInjector<CustomNavigationView> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CustomNavigationView_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<CustomNavigationView> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CustomNavigationView_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(CustomNavigationView instance) {
    // get() runs on every call, so injecting a view again calls the setter again, possibly with a
    // different service instance depending on the binding's scope.
    injectSetAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectSetAnalyticsService(CustomNavigationView instance,
      AnalyticsService analyticsService) {
    // The value goes through setAnalyticsService rather than a direct field write, so whatever
    // that setter does also runs during injection.
    instance.setAnalyticsService(analyticsService);
  }
}
