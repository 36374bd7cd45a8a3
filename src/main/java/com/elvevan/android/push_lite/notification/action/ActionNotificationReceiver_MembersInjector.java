/*
 * Injects a NotificationClickConsumer into the notificationClickConsumer field of an existing
 * ActionNotificationReceiver. injectMembers() resolves the stored provider and passes the result
 * to the static injectNotificationClickConsumer(), which performs a plain field assignment.
 */
package com.elvevan.android.push_lite.notification.action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionNotificationReceiver_MembersInjector implements MembersInjector<ActionNotificationReceiver> {
  private final Provider<NotificationClickConsumer> notificationClickConsumerProvider;

  public ActionNotificationReceiver_MembersInjector(
      Provider<NotificationClickConsumer> notificationClickConsumerProvider) {
    this.notificationClickConsumerProvider = notificationClickConsumerProvider;
  }

  public static MembersInjector<ActionNotificationReceiver> create(
      Provider<NotificationClickConsumer> notificationClickConsumerProvider) {
    return new ActionNotificationReceiver_MembersInjector(notificationClickConsumerProvider);
  }

  @Override
  public void injectMembers(ActionNotificationReceiver instance) {
    // The provider is resolved on every injectMembers() call, so each receiver gets whatever
    // consumer the provider yields at that moment.
    injectNotificationClickConsumer(instance, notificationClickConsumerProvider.get());
  }

  public static void injectNotificationClickConsumer(ActionNotificationReceiver instance,
      NotificationClickConsumer notificationClickConsumer) {
    // Direct field write: the field must be accessible from this package and not final, and the
    // value is stored without any null check.
    instance.notificationClickConsumer = notificationClickConsumer;
  }
}
