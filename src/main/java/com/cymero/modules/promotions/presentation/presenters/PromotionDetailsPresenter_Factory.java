/*
 * Supplies PromotionDetailsPresenter instances to Dagger by combining a context, the router and an
 * HTML parser, each fetched from its provider on every get() call.
 */
package com.cymero.modules.promotions.presentation.presenters;

import android.content.Context;

import com.cymero.data.html.AndroidHtmlParser_Factory;
import com.cymero.domain.html.HtmlParser;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionDetailsPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<HtmlParser> htmlParserProvider;

  public PromotionDetailsPresenter_Factory(Provider contextProvider, Provider routerProvider, AndroidHtmlParser_Factory htmlParserProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    // The parser factory arrives as its concrete type and is re-typed through a raw Provider in an
    // unchecked cast. If it yields something other than an HtmlParser, the ClassCastException
    // appears in get(), not here.
    this.htmlParserProvider = (Provider<HtmlParser>) (Provider) htmlParserProvider;
  }

  @Override
  public final Object get() {
    return new PromotionDetailsPresenter(contextProvider.get(), routerProvider.get(), htmlParserProvider.get());
  }
}
