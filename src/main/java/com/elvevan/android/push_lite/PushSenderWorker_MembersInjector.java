/*
 * Fills three fields of an existing PushSenderWorker from providers captured at construction: a
 * NotificationDispatcher, a Configuration and a PushRepo. injectMembers gets each value once per
 * call, with the dispatcher first, then the configuration, then the repo. It passes each value to
 * the matching static method, which assigns the worker's field directly. Those static methods can
 * also be called on their own to set a single field.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSenderWorker_MembersInjector implements MembersInjector<PushSenderWorker> {
  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  /**
   * The order of the parameters is dispatcher, configuration, repo, and create takes the same
   * order. The three types differ, so a swapped argument fails to compile instead of landing in
   * the wrong field.
   */
  public PushSenderWorker_MembersInjector(
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<Configuration> configurationProvider, Provider<PushRepo> pushRepoProvider) {
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.configurationProvider = configurationProvider;
    this.pushRepoProvider = pushRepoProvider;
  }

  public static MembersInjector<PushSenderWorker> create(
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<Configuration> configurationProvider, Provider<PushRepo> pushRepoProvider) {
    return new PushSenderWorker_MembersInjector(notificationDispatcherProvider,
        configurationProvider, pushRepoProvider);
  }

  @Override
  public void injectMembers(PushSenderWorker instance) {
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
  }

  public static void injectNotificationDispatcher(PushSenderWorker instance,
      NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }

  public static void injectConfiguration(PushSenderWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPushRepo(PushSenderWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }
}
