/*
 * Creates an EventHandler by fetching a Context from the provider and calling
 * HandlerModule.provideEventHandler with it. Each get() repeats both steps, and the static
 * provideEventHandler does the same work for a caller that already has a Context.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.EventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerModule_ProvideEventHandlerFactory implements Factory<EventHandler> {
  private final HandlerModule module;

  private final Provider<Context> contextProvider;

  public HandlerModule_ProvideEventHandlerFactory(
      HandlerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventHandler get() {
    return provideEventHandler(module, contextProvider.get());
  }

  public static HandlerModule_ProvideEventHandlerFactory create(
      HandlerModule module, Provider<Context> contextProvider) {
    return new HandlerModule_ProvideEventHandlerFactory(module, contextProvider);
  }

  public static EventHandler provideEventHandler(HandlerModule instance, Context context) {
    // A null EventHandler from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideEventHandler(context));
  }
}
