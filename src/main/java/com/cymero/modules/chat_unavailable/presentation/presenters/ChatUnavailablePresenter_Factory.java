/*
 * Builds ChatUnavailablePresenter objects for Dagger from a Context provider and a KfcRouter
 * provider, both stored by the constructor. Each get() call reads the context first, then the
 * router, and passes them to a new presenter.
 */
package com.cymero.modules.chat_unavailable.presentation.presenters;

import android.content.Context;

import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatUnavailablePresenter_Factory implements Factory<ChatUnavailablePresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public ChatUnavailablePresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChatUnavailablePresenter get() {
    return new ChatUnavailablePresenter(contextProvider.get(), routerProvider.get());
  }
}
