/*
 * Dagger factory that builds CouponsRepositoryImpl from a Database and a CouponMapper. get() asks
 * each provider for a value on every call and keeps no instance of its own. create wraps the
 * providers, and newCouponsRepositoryImpl builds directly from ready objects.
 */
package com.cymero.modules.coupons.data.repositories;

import com.cymero.data.mappers.coupon.CouponMapper;
import com.cymero.data.room.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
    private final Provider<CouponMapper> couponMapperProvider;
    private final Provider<Database> databaseProvider;

    public CouponsRepositoryImpl_Factory(Provider<Database> databaseProvider, Provider<CouponMapper> couponMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.couponMapperProvider = couponMapperProvider;
    }

    @Override // javax.inject.Provider
    public CouponsRepositoryImpl get() {
        return provideInstance(this.databaseProvider, this.couponMapperProvider);
    }

    public static CouponsRepositoryImpl provideInstance(Provider<Database> databaseProvider, Provider<CouponMapper> couponMapperProvider) {
        // The database is passed before the mapper, which is the constructor's order even though
        // the fields are declared the other way round.
        return new CouponsRepositoryImpl(databaseProvider.get(), couponMapperProvider.get());
    }

    public static CouponsRepositoryImpl_Factory create(Provider<Database> databaseProvider, Provider<CouponMapper> couponMapperProvider) {
        return new CouponsRepositoryImpl_Factory(databaseProvider, couponMapperProvider);
    }

    public static CouponsRepositoryImpl newCouponsRepositoryImpl(Database database, CouponMapper couponMapper) {
        return new CouponsRepositoryImpl(database, couponMapper);
    }
}
