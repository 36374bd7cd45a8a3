/*
 * Creates a NewPushMessageNotifier from a Context and a NotificationGenerator, both fetched from
 * providers during get() and passed to NotificationModule.provideNewPushMessageNotifier. The
 * factory keeps no instance, so every get() fetches both dependencies again and runs the module
 * method again; the static provideNewPushMessageNotifier performs the module call and null check
 * for callers that pass the values themselves.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNewPushMessageNotifierFactory
    implements Factory<NewPushMessageNotifier> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationGenerator> notificationGeneratorProvider;

  public NotificationModule_ProvideNewPushMessageNotifierFactory(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
  }

  @Override
  public NewPushMessageNotifier get() {
    // Context is requested before the NotificationGenerator, following left-to-right argument
    // evaluation.
    return provideNewPushMessageNotifier(
        module, contextProvider.get(), notificationGeneratorProvider.get());
  }

  public static NotificationModule_ProvideNewPushMessageNotifierFactory create(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider) {
    return new NotificationModule_ProvideNewPushMessageNotifierFactory(
        module, contextProvider, notificationGeneratorProvider);
  }

  public static NewPushMessageNotifier provideNewPushMessageNotifier(
      NotificationModule instance,
      Context context,
      NotificationGenerator notificationGenerator) {
    // If the module returns null, a NullPointerException is thrown here instead of a null notifier
    // reaching its user.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewPushMessageNotifier(context, notificationGenerator));
  }
}
