/*
 * Builds a PromoCodesRepositoryImpl for Dagger from the promo API, the service data repository, a
 * mapper and the database. The database object itself is not passed on; get() hands the repository
 * four DAOs taken from it instead.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper
import com.cymero.modules.promotions.data.repositories.PromoCodesRepositoryImpl
import com.cymero.network.api.PromoApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class DataModule_Companion_ProvidePromoCodesRepositoryFactory(
        @JvmField val promoApi: Provider<PromoApi>,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>,
        @JvmField val promoCodesMapper: Provider<PromoCodesMapper>,
        @JvmField val database: Provider<Database>
) : Factory<Any> {
    /**
     * Each call returns a new repository, typed Any.
     */
    override fun get(): Any {
        val api = promoApi.get()
        val repository = serviceDataRepository.get()
        val mapper = promoCodesMapper.get()
        // The database is fetched once per call and then reused for all four DAO lookups below.
        val db = database.get()
        // The repository works on four DAOs of the local database
        return PromoCodesRepositoryImpl(api, repository, mapper, db.promoCodesDao(), db.progressPromoDao(),
                db.oneRublePromoDao(), db.viewedPromoCodesNamesDao())
    }
}
