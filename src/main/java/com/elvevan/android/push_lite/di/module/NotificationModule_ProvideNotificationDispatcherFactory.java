/*
 * Builds a NotificationDispatcher from a Context, a PushSettingsManager and a NotificationMapper,
 * each pulled from its provider when get() is called and handed to
 * NotificationModule.provideNotificationDispatcher. The mapper it takes is the type produced by
 * the mapper factory, which in turn needs an ImageDownloaderRepo, so when wired to those factories
 * one get() here can reach down to the image sources. No dispatcher is cached between calls.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationDispatcherFactory
    implements Factory<NotificationDispatcher> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushSettingsManager> pushSettingsManagerProvider;

  private final Provider<NotificationMapper> mapperProvider;

  public NotificationModule_ProvideNotificationDispatcherFactory(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<NotificationMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushSettingsManagerProvider = pushSettingsManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationDispatcher get() {
    // Arguments are evaluated left to right, so providers are asked for the Context, then the
    // settings manager, then the mapper; a failure in an earlier one stops the later ones.
    return provideNotificationDispatcher(
        module,
        contextProvider.get(),
        pushSettingsManagerProvider.get(),
        mapperProvider.get());
  }

  public static NotificationModule_ProvideNotificationDispatcherFactory create(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<NotificationMapper> mapperProvider) {
    return new NotificationModule_ProvideNotificationDispatcherFactory(
        module, contextProvider, pushSettingsManagerProvider, mapperProvider);
  }

  public static NotificationDispatcher provideNotificationDispatcher(
      NotificationModule instance,
      Context context,
      PushSettingsManager pushSettingsManager,
      NotificationMapper mapper) {
    // A null dispatcher becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationDispatcher(context, pushSettingsManager, mapper));
  }
}
