/*
 * Builds UserPromocodeDetailsPresenter objects from an Android Context provider and a
 * UserPromocodesInteractor provider. The constructor and create only keep the providers. get()
 * delegates to provideInstance, which resolves both and calls the presenter constructor, so each
 * get() yields a new presenter. newUserPromocodeDetailsPresenter is the path for callers that
 * already hold both values.
 */
package com.cymero.modules.user_promocodes.presentation.presenters.details;

import android.content.Context;

import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPromocodeDetailsPresenter_Factory implements Factory<UserPromocodeDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPromocodesInteractor> userPromocodesInteractorProvider;

  public UserPromocodeDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider) {
    this.contextProvider = contextProvider;
    this.userPromocodesInteractorProvider = userPromocodesInteractorProvider;
  }

  @Override
  public UserPromocodeDetailsPresenter get() {
    return provideInstance(contextProvider, userPromocodesInteractorProvider);
  }

  public static UserPromocodeDetailsPresenter provideInstance(Provider<Context> contextProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider) {
    // The Context is requested first and then the interactor, matching the constructor's argument
    // order; if either provider throws, no presenter is created.
    return new UserPromocodeDetailsPresenter(contextProvider.get(), userPromocodesInteractorProvider.get());
  }

  public static UserPromocodeDetailsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider) {
    return new UserPromocodeDetailsPresenter_Factory(contextProvider, userPromocodesInteractorProvider);
  }

  public static UserPromocodeDetailsPresenter newUserPromocodeDetailsPresenter(Context context,
      UserPromocodesInteractor userPromocodesInteractor) {
    return new UserPromocodeDetailsPresenter(context, userPromocodesInteractor);
  }
}
