/*
 * Dagger factory for OneRublePromoRepositoryImpl: it holds providers for the Database and a
 * PromoCodesRepository and, on every get, resolves the database first and then the promo-code
 * repository to build a new instance.
 */
package com.cymero.data.repositories.one_ruble_promo;

import com.cymero.data.room.Database;
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OneRublePromoRepositoryImpl_Factory implements Factory {
  public final Provider<Database> databaseProvider;

  public final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public OneRublePromoRepositoryImpl_Factory(Provider<Database> databaseProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each get calls both providers again, so this factory reuses no repository instance.
    return new OneRublePromoRepositoryImpl(databaseProvider.get(), promoCodesRepositoryProvider.get());
  }
}
