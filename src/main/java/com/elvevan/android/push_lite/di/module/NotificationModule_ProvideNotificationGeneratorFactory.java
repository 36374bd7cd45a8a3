/*
 * Supplies a NotificationGenerator to Dagger by calling
 * NotificationModule.provideNotificationGenerator with a Context taken from the held provider. A
 * null result from the module is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.notification.NotificationGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationGeneratorFactory implements Factory<NotificationGenerator> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationGeneratorFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationGenerator get() {
    // Each get call asks the provider for a Context and runs the module method again, because this
    // factory keeps no result of its own.
    return provideNotificationGenerator(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationGeneratorFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationGeneratorFactory(module, contextProvider);
  }

  public static NotificationGenerator provideNotificationGenerator(NotificationModule instance,
      Context context) {
    // If the module method returns null, this throws instead of passing null on to the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationGenerator(context));
  }
}
