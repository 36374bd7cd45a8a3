/*
 * Creates UserPromocodeFeedPresenter objects, wiring in an Android Context, a
 * UserPromocodesInteractor and a UserPromocodesRepository. The constructor or create stores the
 * three providers unresolved. Each get() call resolves all three through provideInstance and
 * builds a new presenter from them. The presenter receives both the interactor and a direct
 * repository handle, and the bindings, not this class, decide whether the interactor wraps that
 * same repository instance.
 */
package com.cymero.modules.user_promocodes.presentation.presenters.feed;

import android.content.Context;

import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor;
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPromocodeFeedPresenter_Factory implements Factory<UserPromocodeFeedPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPromocodesInteractor> userPromocodesInteractorProvider;

  private final Provider<UserPromocodesRepository> userPromocodesRepositoryProvider;

  public UserPromocodeFeedPresenter_Factory(Provider<Context> contextProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userPromocodesInteractorProvider = userPromocodesInteractorProvider;
    this.userPromocodesRepositoryProvider = userPromocodesRepositoryProvider;
  }

  @Override
  public UserPromocodeFeedPresenter get() {
    return provideInstance(contextProvider, userPromocodesInteractorProvider, userPromocodesRepositoryProvider);
  }

  public static UserPromocodeFeedPresenter provideInstance(Provider<Context> contextProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider) {
    // Providers are queried in argument order: context, then interactor, then repository. An
    // exception from any of them propagates out of get(), and no presenter is made.
    return new UserPromocodeFeedPresenter(contextProvider.get(), userPromocodesInteractorProvider.get(), userPromocodesRepositoryProvider.get());
  }

  public static UserPromocodeFeedPresenter_Factory create(Provider<Context> contextProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider) {
    return new UserPromocodeFeedPresenter_Factory(contextProvider, userPromocodesInteractorProvider, userPromocodesRepositoryProvider);
  }

  public static UserPromocodeFeedPresenter newUserPromocodeFeedPresenter(Context context,
      UserPromocodesInteractor userPromocodesInteractor,
      UserPromocodesRepository userPromocodesRepository) {
    // Builds a presenter from instances the caller already holds, in the same three-argument
    // order.
    return new UserPromocodeFeedPresenter(context, userPromocodesInteractor, userPromocodesRepository);
  }
}
