/*
 * Produces CheckAvailableBrowsersForAppAuthInteractor objects from an Android Context provider and
 * an AppAuth BrowserAllowList provider, both read only when get() runs.
 */
package com.cymero.modules.auth.domain.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.browser.BrowserAllowList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAvailableBrowsersForAppAuthInteractor_Factory implements Factory<CheckAvailableBrowsersForAppAuthInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<BrowserAllowList> browserAllowListProvider;

  public CheckAvailableBrowsersForAppAuthInteractor_Factory(Provider<Context> contextProvider,
      Provider<BrowserAllowList> browserAllowListProvider) {
    this.contextProvider = contextProvider;
    this.browserAllowListProvider = browserAllowListProvider;
  }

  /**
   * Each call creates a new interactor from whatever the two providers return at that moment. The
   * factory keeps only the providers, never a Context itself.
   */
  @Override
  public CheckAvailableBrowsersForAppAuthInteractor get() {
    return new CheckAvailableBrowsersForAppAuthInteractor(contextProvider.get(), browserAllowListProvider.get());
  }
}
