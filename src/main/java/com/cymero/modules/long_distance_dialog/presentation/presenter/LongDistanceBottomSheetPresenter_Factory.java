/*
 * Lets Dagger and generated components obtain LongDistanceBottomSheetPresenter objects in two
 * ways: through a factory instance whose get() resolves three providers, or directly through the
 * static newInstance when the caller already holds the dependencies.
 */
package com.cymero.modules.long_distance_dialog.presentation.presenter;

import android.content.Context;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for LongDistanceBottomSheetPresenter: each get() builds a new presenter from the
 * providers' current values.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LongDistanceBottomSheetPresenter_Factory implements Factory<LongDistanceBottomSheetPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<KfcRouter> routerProvider;

  public LongDistanceBottomSheetPresenter_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LongDistanceBottomSheetPresenter get() {
    return newInstance(contextProvider.get(), analyticsServiceProvider.get(), routerProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the dependency-free factories there is no shared
   * instance, because each factory captures its own providers.
   */
  public static LongDistanceBottomSheetPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider) {
    return new LongDistanceBottomSheetPresenter_Factory(contextProvider, analyticsServiceProvider, routerProvider);
  }

  /**
   * Construction lives here so get() and outside callers share one path; the arguments pass
   * straight through in context, analytics, router order.
   */
  public static LongDistanceBottomSheetPresenter newInstance(Context context,
      AnalyticsService analyticsService, KfcRouter router) {
    return new LongDistanceBottomSheetPresenter(context, analyticsService, router);
  }
}
