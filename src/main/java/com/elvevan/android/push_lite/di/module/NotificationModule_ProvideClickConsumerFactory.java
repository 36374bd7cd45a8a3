/*
 * Lets Dagger obtain a NotificationClickConsumer from a NotificationModule. The factory keeps the
 * module and a Context provider. get() resolves the Context and passes both to the static
 * provideClickConsumer(), which delegates to the module's method.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.notification.action.NotificationClickConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideClickConsumerFactory implements Factory<NotificationClickConsumer> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideClickConsumerFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationClickConsumer get() {
    return provideClickConsumer(module, contextProvider.get());
  }

  public static NotificationModule_ProvideClickConsumerFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideClickConsumerFactory(module, contextProvider);
  }

  public static NotificationClickConsumer provideClickConsumer(NotificationModule instance,
      Context context) {
    // A null returned by the module method becomes a NullPointerException here, instead of being
    // passed on to whatever receives the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideClickConsumer(context));
  }
}
