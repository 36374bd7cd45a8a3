/*
 * Builds a ScanResultPresenter from a context and the router. Both providers are typed, so a
 * mismatch is caught at compile time, and get() resolves them again on every call.
 */
package com.cymero.modules.qrcode.presentation.presenters;

import android.content.Context;

import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanResultPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public ScanResultPresenter_Factory(Provider<Context> contextProvider, Provider<KfcRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public final Object get() {
    // The context is fetched before the router, matching the presenter constructor's parameter
    // order.
    return new ScanResultPresenter(contextProvider.get(), routerProvider.get());
  }
}
