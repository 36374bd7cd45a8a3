/*
 * Creates ChatUnavailablePresenter objects from a Context and a KfcRouter. get() passes both
 * stored providers to provideInstance, which resolves them and calls the constructor. create wraps
 * two providers into a factory, and newChatUnavailablePresenter builds a presenter from values
 * that are already resolved.
 */
package com.cymero.presentation.presenters.chat;

import android.content.Context;

import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUnavailablePresenter_Factory implements Factory<ChatUnavailablePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<KfcRouter> routerProvider;

  public ChatUnavailablePresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChatUnavailablePresenter get() {
    return provideInstance(contextProvider, routerProvider);
  }

  public static ChatUnavailablePresenter provideInstance(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider) {
    // The providers are read in constructor-argument order, context first and then router. Every
    // call asks both providers again.
    return new ChatUnavailablePresenter(contextProvider.get(), routerProvider.get());
  }

  public static ChatUnavailablePresenter_Factory create(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider) {
    return new ChatUnavailablePresenter_Factory(contextProvider, routerProvider);
  }

  public static ChatUnavailablePresenter newChatUnavailablePresenter(Context context,
      KfcRouter router) {
    // This skips the providers entirely, so the caller decides where both values come from.
    return new ChatUnavailablePresenter(context, router);
  }
}
