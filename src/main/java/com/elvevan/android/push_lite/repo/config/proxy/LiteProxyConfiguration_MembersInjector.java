/*
 * Sets the configuration field of an already built LiteProxyConfiguration from a Dagger Provider
 * of Configuration: create wraps the provider, and injectMembers takes one value per call and
 * passes it to the static injectConfiguration.
 */
package com.elvevan.android.push_lite.repo.config.proxy;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteProxyConfiguration_MembersInjector implements MembersInjector<LiteProxyConfiguration> {
  private final Provider<Configuration> configurationProvider;

  public LiteProxyConfiguration_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<LiteProxyConfiguration> create(
      Provider<Configuration> configurationProvider) {
    return new LiteProxyConfiguration_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(LiteProxyConfiguration instance) {
    // Provider.get runs on every injection, so whether instances share one Configuration depends
    // on how the provider is scoped.
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectConfiguration(LiteProxyConfiguration instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
