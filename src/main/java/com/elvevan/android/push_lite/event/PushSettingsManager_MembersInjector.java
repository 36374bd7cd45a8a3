/*
 * Sets the eventHandler field of an already built PushSettingsManager from a Provider of
 * EventHandler. injectMembers takes one value from the provider on each call and passes it to the
 * static injectEventHandler, which writes the field directly.
 */
package com.elvevan.android.push_lite.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingsManager_MembersInjector implements MembersInjector<PushSettingsManager> {
  private final Provider<EventHandler> eventHandlerProvider;

  public PushSettingsManager_MembersInjector(Provider<EventHandler> eventHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static MembersInjector<PushSettingsManager> create(
      Provider<EventHandler> eventHandlerProvider) {
    return new PushSettingsManager_MembersInjector(eventHandlerProvider);
  }

  @Override
  public void injectMembers(PushSettingsManager instance) {
    injectEventHandler(instance, eventHandlerProvider.get());
  }

  public static void injectEventHandler(PushSettingsManager instance, EventHandler eventHandler) {
    // Any earlier value is overwritten without a check, and a null handler is stored as given.
    instance.eventHandler = eventHandler;
  }
}
