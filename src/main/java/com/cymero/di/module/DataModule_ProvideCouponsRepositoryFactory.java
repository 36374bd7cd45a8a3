/*
 * Supplies a CouponsRepository from the database and a CouponMapper. get() resolves both providers
 * through provideInstance. proxyProvideCouponsRepository then obtains the repository from
 * DataModule's companion object, as the cart initializer factory does, and throws a
 * NullPointerException if the result is null.
 */
package com.cymero.di.module;

import com.cymero.data.mappers.coupon.CouponMapper;
import com.cymero.data.room.Database;
import com.cymero.modules.coupons.domain.repositories.CouponsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCouponsRepositoryFactory implements Factory<CouponsRepository> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<CouponMapper> couponMapperProvider;

  public DataModule_ProvideCouponsRepositoryFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<CouponMapper> couponMapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.couponMapperProvider = couponMapperProvider;
  }

  @Override
  public CouponsRepository get() {
    return provideInstance(module, databaseProvider, couponMapperProvider);
  }

  public static CouponsRepository provideInstance(DataModule module,
      Provider<Database> databaseProvider, Provider<CouponMapper> couponMapperProvider) {
    // The database is resolved before the mapper, and both are looked up again on every get()
    // since nothing here is cached.
    return proxyProvideCouponsRepository(module, databaseProvider.get(), couponMapperProvider.get());
  }

  public static DataModule_ProvideCouponsRepositoryFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<CouponMapper> couponMapperProvider) {
    return new DataModule_ProvideCouponsRepositoryFactory(module, databaseProvider, couponMapperProvider);
  }

  public static CouponsRepository proxyProvideCouponsRepository(DataModule instance,
      Database database, CouponMapper couponMapper) {
    // The companion's provideCouponsRepository takes the database first and the mapper second,
    // matching this method's parameter order.
    return Preconditions.checkNotNull(DataModule.Companion.provideCouponsRepository(database, couponMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
