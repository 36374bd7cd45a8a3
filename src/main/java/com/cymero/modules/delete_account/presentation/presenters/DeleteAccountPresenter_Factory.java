/*
 * Builds a DeleteAccountPresenter on demand for Dagger: the constructor stores three providers,
 * and every get() call pulls one current value from each and passes them to a fresh presenter.
 */
package com.cymero.modules.delete_account.presentation.presenters;

import android.content.Context;

import com.cymero.navigation.KfcRouter;
import com.cymero.utils.OpenAppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteAccountPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<OpenAppHelper> openAppHelperProvider;

  public DeleteAccountPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<OpenAppHelper> openAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.openAppHelperProvider = openAppHelperProvider;
  }

  @Override
  public final Object get() {
    // Argument order matches the presenter constructor: context, router, then the app-opening
    // helper; no presenter is reused between calls.
    return new DeleteAccountPresenter(contextProvider.get(), routerProvider.get(), openAppHelperProvider.get());
  }
}
