/*
 * Produces CartNeedsAuthorizationHandler instances for Dagger, with the log-in interactor passed
 * lazily.
 */
package com.cymero.modules.events.handlers;

import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartNeedsAuthorizationHandler_Factory implements Factory {
  public final Provider<AuthLogInRouterInteractor> authInteractorProvider;

  public CartNeedsAuthorizationHandler_Factory(
      Provider<AuthLogInRouterInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy defers the provider call until the handler first asks for the interactor,
    // then returns that same instance on later calls; each handler gets its own Lazy wrapper.
    return new CartNeedsAuthorizationHandler(DoubleCheck.lazy(authInteractorProvider));
  }
}
