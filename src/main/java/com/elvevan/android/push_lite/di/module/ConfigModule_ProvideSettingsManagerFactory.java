/*
 * Produces a PushSettingsManager by taking a Context from the stored provider on each get() and
 * handing it to ConfigModule.provideSettingsManager. Nothing is cached here, so repeated get()
 * calls rerun the module method.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideSettingsManagerFactory
    implements Factory<PushSettingsManager> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideSettingsManagerFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSettingsManager get() {
    return provideSettingsManager(module, contextProvider.get());
  }

  public static ConfigModule_ProvideSettingsManagerFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideSettingsManagerFactory(module, contextProvider);
  }

  public static PushSettingsManager provideSettingsManager(
      ConfigModule instance, Context context) {
    // A null from the module method triggers a NullPointerException here rather than flowing on to
    // whatever injects a PushSettingsManager.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(context));
  }
}
