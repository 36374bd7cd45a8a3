/*
 * Builds a TermsInteractor on request: get() pulls a fresh Context and TermsRepository from the
 * two stored providers and passes them to the constructor. The static create() wraps providers in
 * a factory, while newTermsInteractor() takes ready instances and never touches any provider.
 */
package com.cymero.modules.authorization.domain.interactors;

import android.content.Context;

import com.cymero.modules.authorization.domain.repositories.TermsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsInteractor_Factory implements Factory<TermsInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<TermsRepository> termsRepositoryProvider;

  public TermsInteractor_Factory(Provider<Context> contextProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  /**
   * Each call builds a new TermsInteractor; nothing is cached here, so any sharing depends on what
   * the two providers return.
   */
  @Override
  public TermsInteractor get() {
    return provideInstance(contextProvider, termsRepositoryProvider);
  }

  public static TermsInteractor provideInstance(Provider<Context> contextProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    return new TermsInteractor(contextProvider.get(), termsRepositoryProvider.get());
  }

  public static TermsInteractor_Factory create(Provider<Context> contextProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    return new TermsInteractor_Factory(contextProvider, termsRepositoryProvider);
  }

  public static TermsInteractor newTermsInteractor(Context context,
      TermsRepository termsRepository) {
    return new TermsInteractor(context, termsRepository);
  }
}
