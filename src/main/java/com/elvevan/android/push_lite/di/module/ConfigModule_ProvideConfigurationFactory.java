/*
 * Builds a Configuration each time get() is called: it fetches a Context from its provider and
 * passes it with the held ConfigModule to the module's provideConfiguration. The static
 * provideConfiguration lets a caller pass a Context directly.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideConfigurationFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    return provideConfiguration(module, contextProvider.get());
  }

  public static ConfigModule_ProvideConfigurationFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideConfigurationFactory(module, contextProvider);
  }

  public static Configuration provideConfiguration(ConfigModule instance, Context context) {
    // Throws a NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(context));
  }
}
