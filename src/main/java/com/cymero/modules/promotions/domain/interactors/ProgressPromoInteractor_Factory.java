/*
 * Constructs ProgressPromoInteractor instances for Dagger from a promo code repository, a user
 * repository, an image URL builder, an auth token router manager and an HTML parser. The parser
 * slot is filled from AndroidHtmlParser_Factory, so the interactor receives whatever object that
 * factory's get() returns as its HtmlParser. Each get() call asks every provider once and returns
 * a new interactor.
 */
package com.cymero.modules.promotions.domain.interactors;

import com.cymero.data.html.AndroidHtmlParser_Factory;
import com.cymero.domain.html.HtmlParser;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressPromoInteractor_Factory implements Factory {
  public final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<HtmlParser> htmlParserProvider;

  public ProgressPromoInteractor_Factory(Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider, AndroidHtmlParser_Factory androidHtmlParser) {
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    // The raw Provider cast is unchecked, so the compiler does not confirm that the factory yields
    // an HtmlParser. A mismatch would only show up as a ClassCastException when get() passes the
    // value on.
    this.htmlParserProvider = (Provider) androidHtmlParser;
  }

  @Override
  public final Object get() {
    return new ProgressPromoInteractor(promoCodesRepositoryProvider.get(), userRepositoryProvider.get(), imageUrlBuilderProvider.get(), authTokenRouterManagerProvider.get(), htmlParserProvider.get());
  }
}
