/*
 * Builds a ProductRepositoryImpl for Dagger from the database, a product mapper and the service
 * data repository. Each get() resolves the three providers once and returns a new repository typed
 * Any.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.product.data.mappers.ProductMapper
import com.cymero.modules.product.data.repositories.ProductRepositoryImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideProductTypeRepositoryFactory(
        @JvmField val database: Provider<Database>,
        @JvmField val productMapper: Provider<ProductMapper>,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>
) : Factory<Any> {
    /**
     * Providers are read in constructor order, so the locals map one to one onto the arguments
     * below.
     */
    override fun get(): Any {
        val db = database.get()
        val mapper = productMapper.get()
        val repository = serviceDataRepository.get()
        return ProductRepositoryImpl(db, mapper, repository)
    }
}
