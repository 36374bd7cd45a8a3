package com.cymero.modules.menu.domain.interactors;

import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.galvenor.domain.repositories.GalvenorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for IncreasedLoyaltyPointsInteractor, combining the Galvenor repository, the cart
 * repository and the auth token router manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncreasedLoyaltyPointsInteractor_Factory implements Factory<IncreasedLoyaltyPointsInteractor> {
  public final Provider<GalvenorRepository> galvenorRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  // The Galvenor source arrives as a DelegateFactory, the Dagger type used to break a dependency
  // cycle; its delegate has to be set before get() is called here, or resolving it fails.
  public IncreasedLoyaltyPointsInteractor_Factory(
      DelegateFactory galvenorRepositoryProvider,
      Provider cartRepositoryProvider,
      Provider authTokenRouterManagerProvider) {
    this.galvenorRepositoryProvider = galvenorRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
  }

  @Override
  public IncreasedLoyaltyPointsInteractor get() {
    // Providers are resolved in constructor order; the Galvenor repository comes first, so a
    // delegate that has not been set fails before the other two are touched.
    return new IncreasedLoyaltyPointsInteractor(galvenorRepositoryProvider.get(), cartRepositoryProvider.get(), authTokenRouterManagerProvider.get());
  }
}
