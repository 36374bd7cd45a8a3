/*
 * Builds a UserPromocodesInteractor for Dagger by taking five dependencies from their providers
 * and passing them to InteractorsModule.provideUserPromocodesInteractor. A call runs from get() to
 * provideInstance and then to proxyProvideUserPromocodesInteractor. The only state is the module
 * and the provider references, all set at construction. Nothing is cached, so every get() resolves
 * all five providers again and calls the module method again.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository;
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor;
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUserPromocodesInteractorFactory implements Factory<UserPromocodesInteractor> {
  /**
   * This module's provideUserPromocodesInteractor method does the actual construction; it is
   * stored as passed, with no null check.
   */
  private final InteractorsModule module;

  private final Provider<UserPromocodesRepository> userPromocodesRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PromocodeRepository> promocodeRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Only assigns the module and the providers, without calling any of them, so creating the
   * factory resolves nothing.
   */
  public InteractorsModule_ProvideUserPromocodesInteractorFactory(InteractorsModule module,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.userPromocodesRepositoryProvider = userPromocodesRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.promocodeRepositoryProvider = promocodeRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public UserPromocodesInteractor get() {
    // Passes this instance's fields to the static path, so get() and a direct provideInstance call
    // give the same kind of result.
    return provideInstance(module, userPromocodesRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, promocodeRepositoryProvider, tokenManagerProvider);
  }

  public static UserPromocodesInteractor provideInstance(InteractorsModule module,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // the user promocodes repository first and the token manager last; if one throws, the later
    // ones are never called and no interactor is built.
    return proxyProvideUserPromocodesInteractor(module, userPromocodesRepositoryProvider.get(), checkoutRepositoryProvider.get(), userRepositoryProvider.get(), promocodeRepositoryProvider.get(), tokenManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same six arguments in the same order and
   * returns a new factory on each call.
   */
  public static InteractorsModule_ProvideUserPromocodesInteractorFactory create(
      InteractorsModule module,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new InteractorsModule_ProvideUserPromocodesInteractorFactory(module, userPromocodesRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, promocodeRepositoryProvider, tokenManagerProvider);
  }

  public static UserPromocodesInteractor proxyProvideUserPromocodesInteractor(
      InteractorsModule instance, UserPromocodesRepository userPromocodesRepository,
      CheckoutRepository checkoutRepository, UserRepository userRepository,
      PromocodeRepository promocodeRepository, TokenManager tokenManager) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so get() never hands a null interactor to its caller; a non-null result
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.provideUserPromocodesInteractor(userPromocodesRepository, checkoutRepository, userRepository, promocodeRepository, tokenManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
