/*
 * Builds ProductPresenter objects for Dagger from a single Context. get() delegates to the static
 * provideInstance, which asks the stored provider for a Context at call time. newProductPresenter
 * takes a Context that has already been resolved.
 */
package com.cymero.modules.product.presentation.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<Context> contextProvider;

  public ProductPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductPresenter get() {
    return provideInstance(contextProvider);
  }

  public static ProductPresenter provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched here on every call, not when the factory is built, so the provider's
    // own binding decides whether presenters share one Context.
    return new ProductPresenter(contextProvider.get());
  }

  public static ProductPresenter_Factory create(Provider<Context> contextProvider) {
    return new ProductPresenter_Factory(contextProvider);
  }

  public static ProductPresenter newProductPresenter(Context context) {
    return new ProductPresenter(context);
  }
}
