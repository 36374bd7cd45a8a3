/*
 * Gives an existing NotificationHandlingActivity its Configuration by reading the stored provider
 * when injectMembers runs and writing the value into the activity's configuration field. The
 * static injectConfiguration does the same write with a value the caller supplies, and it needs
 * that field to stay reachable from this package.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHandlingActivity_MembersInjector implements MembersInjector<NotificationHandlingActivity> {
  private final Provider<Configuration> configurationProvider;

  public NotificationHandlingActivity_MembersInjector(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<NotificationHandlingActivity> create(
      Provider<Configuration> configurationProvider) {
    return new NotificationHandlingActivity_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(NotificationHandlingActivity instance) {
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectConfiguration(NotificationHandlingActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
