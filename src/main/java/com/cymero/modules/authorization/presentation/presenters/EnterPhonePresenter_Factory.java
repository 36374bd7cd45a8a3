/*
 * Assembles an EnterPhonePresenter from six dependencies: a Context, the SMS-request, authorize
 * and terms interactors, the error mapper and the analytics service. The constructor only stores
 * one provider per dependency; get() forwards them to provideInstance(), which resolves each and
 * passes the results to the presenter constructor in the same order. create() is the
 * provider-based entry point and newEnterPhonePresenter() the route for callers already holding
 * the instances.
 */
package com.cymero.modules.authorization.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.authorization.domain.interactors.AuthorizeInteractor;
import com.cymero.modules.authorization.domain.interactors.RequestSmsCodeInteractor;
import com.cymero.modules.authorization.domain.interactors.TermsInteractor;
import com.cymero.modules.authorization.presentation.mapper.ReadableErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPhonePresenter_Factory implements Factory<EnterPhonePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider;

  private final Provider<AuthorizeInteractor> authorizeInteractorProvider;

  private final Provider<TermsInteractor> termsInteractorProvider;

  private final Provider<ReadableErrorMapper> readableErrorMapperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Providers are stored without null checks or resolution, so a missing provider surfaces only
   * when get() is first called.
   */
  public EnterPhonePresenter_Factory(Provider<Context> contextProvider,
      Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<TermsInteractor> termsInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.requestSmsCodeInteractorProvider = requestSmsCodeInteractorProvider;
    this.authorizeInteractorProvider = authorizeInteractorProvider;
    this.termsInteractorProvider = termsInteractorProvider;
    this.readableErrorMapperProvider = readableErrorMapperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Produces a distinct presenter per call; whether the interactors inside are shared depends
   * solely on the providers, since this factory caches nothing.
   */
  @Override
  public EnterPhonePresenter get() {
    return provideInstance(contextProvider, requestSmsCodeInteractorProvider, authorizeInteractorProvider, termsInteractorProvider, readableErrorMapperProvider, analyticsServiceProvider);
  }

  public static EnterPhonePresenter provideInstance(Provider<Context> contextProvider,
      Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<TermsInteractor> termsInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Arguments are evaluated left to right, so providers are queried from the context through to
    // the analytics service; an exception from one provider stops the later ones from being called
    // and no presenter is built.
    return new EnterPhonePresenter(contextProvider.get(), requestSmsCodeInteractorProvider.get(), authorizeInteractorProvider.get(), termsInteractorProvider.get(), readableErrorMapperProvider.get(), analyticsServiceProvider.get());
  }

  public static EnterPhonePresenter_Factory create(Provider<Context> contextProvider,
      Provider<RequestSmsCodeInteractor> requestSmsCodeInteractorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<TermsInteractor> termsInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EnterPhonePresenter_Factory(contextProvider, requestSmsCodeInteractorProvider, authorizeInteractorProvider, termsInteractorProvider, readableErrorMapperProvider, analyticsServiceProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies already built objects, which reach the
   * constructor unchanged.
   */
  public static EnterPhonePresenter newEnterPhonePresenter(Context context,
      RequestSmsCodeInteractor requestSmsCodeInteractor,
      AuthorizeInteractor authorizeInteractor, TermsInteractor termsInteractor,
      ReadableErrorMapper readableErrorMapper, AnalyticsService analyticsService) {
    return new EnterPhonePresenter(context, requestSmsCodeInteractor, authorizeInteractor, termsInteractor, readableErrorMapper, analyticsService);
  }
}
