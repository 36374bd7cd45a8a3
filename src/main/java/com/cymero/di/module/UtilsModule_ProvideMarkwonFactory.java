/*
 * Supplies a Markwon instance from UtilsModule.provideMarkwon. get resolves the Context provider
 * through provideInstance. proxyProvideMarkwon then calls the module method and rejects a null
 * result.
 */
package com.cymero.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

public final class UtilsModule_ProvideMarkwonFactory implements Factory<Markwon> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideMarkwonFactory(
      UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Markwon get() {
    return provideInstance(module, contextProvider);
  }

  public static Markwon provideInstance(
      UtilsModule module, Provider<Context> contextProvider) {
    // The Context is resolved on each call, and provideMarkwon runs again every time get is
    // invoked.
    return proxyProvideMarkwon(module, contextProvider.get());
  }

  public static UtilsModule_ProvideMarkwonFactory create(
      UtilsModule module, Provider<Context> contextProvider) {
    // Stores the module and Context provider without resolving anything.
    return new UtilsModule_ProvideMarkwonFactory(module, contextProvider);
  }

  public static Markwon proxyProvideMarkwon(UtilsModule instance, Context context) {
    // Throws NullPointerException with the message below if provideMarkwon returns null.
    return Preconditions.checkNotNull(
        instance.provideMarkwon(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
