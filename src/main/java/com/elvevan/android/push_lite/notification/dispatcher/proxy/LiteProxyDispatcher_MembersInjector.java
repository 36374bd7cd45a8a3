/*
 * Fills the notificationDispatcher field of a LiteProxyDispatcher after it has been built.
 * injectMembers takes one NotificationDispatcher from the provider on each call and hands it to
 * the static injectNotificationDispatcher, which assigns the field directly. The provider itself
 * is held, not a value from it, so each injection gets whatever instance the provider returns at
 * that moment.
 */
package com.elvevan.android.push_lite.notification.dispatcher.proxy;

import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteProxyDispatcher_MembersInjector implements MembersInjector<LiteProxyDispatcher> {
  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  public LiteProxyDispatcher_MembersInjector(
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  public static MembersInjector<LiteProxyDispatcher> create(
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new LiteProxyDispatcher_MembersInjector(notificationDispatcherProvider);
  }

  @Override
  public void injectMembers(LiteProxyDispatcher instance) {
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
  }

  public static void injectNotificationDispatcher(LiteProxyDispatcher instance,
      NotificationDispatcher notificationDispatcher) {
    // Any earlier dispatcher is replaced. The field is written from outside its class, so it must
    // stay visible within this package.
    instance.notificationDispatcher = notificationDispatcher;
  }
}
