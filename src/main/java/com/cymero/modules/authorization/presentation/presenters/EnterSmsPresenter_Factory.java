/*
 * Assembles an EnterSmsPresenter from a Context, the SMS-request and authorize interactors and the
 * error mapper, the same pieces as the phone-entry presenter minus the terms interactor and
 * analytics service. get() passes the four stored providers to provideInstance(), which resolves
 * them and calls the constructor; create() and newEnterSmsPresenter() are the provider-based and
 * ready-instance entry points.
 */
package com.cymero.modules.authorization.presentation.presenters;

import android.content.Context;

import com.cymero.modules.authorization.domain.interactors.AuthorizeInteractor;
import com.cymero.modules.authorization.domain.interactors.RequestSmsCodeInteractor;
import com.cymero.modules.authorization.presentation.mapper.ReadableErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the four providers, so one factory can serve any number of get() calls,
 * each yielding a fresh presenter.
 */
public final class EnterSmsPresenter_Factory implements Factory<EnterSmsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider;

  private final Provider<AuthorizeInteractor> authorizeInteractorProvider;

  private final Provider<ReadableErrorMapper> readableErrorMapperProvider;

  public EnterSmsPresenter_Factory(Provider<Context> contextProvider,
      Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider) {
    this.contextProvider = contextProvider;
    this.requestSmsCodeInteractorProvider = requestSmsCodeInteractorProvider;
    this.authorizeInteractorProvider = authorizeInteractorProvider;
    this.readableErrorMapperProvider = readableErrorMapperProvider;
  }

  @Override
  public EnterSmsPresenter get() {
    return provideInstance(contextProvider, requestSmsCodeInteractorProvider, authorizeInteractorProvider, readableErrorMapperProvider);
  }

  public static EnterSmsPresenter provideInstance(Provider<Context> contextProvider,
      Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider) {
    // Providers are queried left to right, from the context to the error mapper; if one throws,
    // the later ones are never called and no presenter is created.
    return new EnterSmsPresenter(contextProvider.get(), requestSmsCodeInteractorProvider.get(), authorizeInteractorProvider.get(), readableErrorMapperProvider.get());
  }

  public static EnterSmsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider) {
    return new EnterSmsPresenter_Factory(contextProvider, requestSmsCodeInteractorProvider, authorizeInteractorProvider, readableErrorMapperProvider);
  }

  /**
   * For callers that already have the instances; none of the stored providers are involved.
   */
  public static EnterSmsPresenter newEnterSmsPresenter(Context context,
      RequestSmsCodeInteractor requestSmsCodeInteractor,
      AuthorizeInteractor authorizeInteractor, ReadableErrorMapper readableErrorMapper) {
    return new EnterSmsPresenter(context, requestSmsCodeInteractor, authorizeInteractor, readableErrorMapper);
  }
}
