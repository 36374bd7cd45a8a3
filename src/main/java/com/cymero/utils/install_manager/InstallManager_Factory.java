/*
 * Supplies InstallManager objects to Dagger from four providers: Context, AnalyticsService,
 * AppsFlyerInstallManager and UserRepository. The factory only keeps the providers. Its get()
 * resolves all four and hands them, in that order, to newInstance(), which calls the
 * InstallManager constructor.
 */
package com.cymero.utils.install_manager;

import android.content.Context;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for InstallManager: each get() builds a new instance from the providers' current values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallManager_Factory implements Factory<InstallManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  // This provider is how AppsFlyerInstallManager reaches InstallManager. If it is backed by
  // AppsFlyerInstallManager_Factory, each get() here also builds a new AppsFlyerInstallManager.
  private final Provider<AppsFlyerInstallManager> appsFlyerInstallManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InstallManager_Factory(Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<AppsFlyerInstallManager> appsFlyerInstallManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appsFlyerInstallManagerProvider = appsFlyerInstallManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InstallManager get() {
    // The four providers are asked left to right on every call, and an exception from any of them
    // leaves no InstallManager built.
    return newInstance(contextProvider.get(), analyticsServiceProvider.get(), appsFlyerInstallManagerProvider.get(), userRepositoryProvider.get());
  }

  public static InstallManager_Factory create(Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<AppsFlyerInstallManager> appsFlyerInstallManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new InstallManager_Factory(contextProvider, analyticsServiceProvider, appsFlyerInstallManagerProvider, userRepositoryProvider);
  }

  // Argument order must follow the InstallManager constructor; get() and any direct caller both
  // build through here.
  public static InstallManager newInstance(Context context, AnalyticsService analyticsService, AppsFlyerInstallManager appsFlyerInstallManager, UserRepository userRepository) {
    return new InstallManager(context, analyticsService, appsFlyerInstallManager, userRepository);
  }
}
